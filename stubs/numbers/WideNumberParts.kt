// Stand-in for a number given as three 32-bit parts.
package numbers

class WideNumberParts(val high: Int, val middle: Int, val low: Int)
