// Stand-in for the reflection library's descriptor name helper.
package descriptorutil

import descriptors.ClassDesc

object DescriptorNames {
    @JvmStatic
    fun unsafeFqName(descriptor: ClassDesc) = descriptor.fqName
}
