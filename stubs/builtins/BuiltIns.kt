// Stand-in for the Kotlin metadata reader's built-in class table.
package builtins

import descriptors.KotlinType
import names.ClassName

class BuiltIns {
    fun getBuiltInClass(name: ClassName) = KotlinType(name.fqName)
}
