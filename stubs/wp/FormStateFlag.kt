// Stand-in for a payment form's state flag.
package wp

class FormStateFlag(@JvmField val k: Boolean)
