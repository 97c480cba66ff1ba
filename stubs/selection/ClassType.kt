// Stand-in for the payment sheet's selected payment method type.
package selection

class ClassType(val code: String)
