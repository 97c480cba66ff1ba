// Stand-in for the payment sheet's next-action setting.
package nextaction

class NextActionState(val enabled: Boolean)
