// Stand-in for the reflection library's callable (its descriptor), a parameter, and the renderer that names a descriptor.
package ss

class d0_2(private val descriptor: Any?) {
    fun g() = descriptor
}

object p1_2 {
    fun a(descriptor: Any?) = descriptor.toString()
}

class h0_2(@JvmField val name: String)

class g0_2(@JvmField val parameter: h0_2)
