// Stand-in for Kotlin reflection's package fragment (by its qualified name) and class descriptor.
package bt

import ys.PackageFragmentDescriptor

class PackageFragmentDescriptorImpl(@JvmField val fqName: String) : PackageFragmentDescriptor {
    override fun getContainingDeclaration() = this
}

fun interface Named {
    fun getName(): String
}
