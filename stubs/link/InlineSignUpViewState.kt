// Stand-in for the link flow's inline sign-up state.
package link

open class InlineSignUpViewState
