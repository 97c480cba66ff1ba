// Stand-in for a UI-kit content value, passed on as a type.
package bp

open class o0_2
