// Stand-in for Kotlin reflection's internal error.
package xr

class h_2(message: String, val kind: Int) : RuntimeException(message)
