// Stand-in for the Kotlin metadata reader's lookup of a type's built-ins.
package lookup

import builtins.BuiltIns
import descriptors.KotlinType

object BuiltInsLookup {
    private val builtIns = BuiltIns()

    @JvmStatic
    fun builtInsOf(type: KotlinType) = builtIns
}
