// Stand-in for Compose's transition state, passed on as a type.
package i1

class TransitionState
