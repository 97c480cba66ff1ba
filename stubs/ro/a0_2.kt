// Stand-in for the payment sheet's selection, passed on as a type.
package ro

class a0_2
