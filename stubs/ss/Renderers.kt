// Stand-in for the reflection library's callable (its descriptor), a parameter, and the renderer that names a descriptor.
package ss

class KCallableImpl(private val descriptor: Any?) {
    fun g() = descriptor
}

object DescriptorNameRenderer {
    fun a(descriptor: Any?) = descriptor.toString()
}

class KParameterImpl(@JvmField val name: String)

class KParameterHolder(@JvmField val parameter: KParameterImpl)
