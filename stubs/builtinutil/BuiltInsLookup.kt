// Stand-in for the reflection library's lookup of a descriptor's built-ins.
package builtinutil

import descriptors.ClassDesc

object BuiltInsLookup {
    @JvmStatic
    fun builtInsOf(descriptor: ClassDesc) = descriptor.builtIns!!
}
