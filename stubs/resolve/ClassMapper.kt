// Stand-in for the Kotlin metadata reader's type-to-name mapper.
package resolve

import descriptors.KotlinType
import names.UnsafeClassName

object ClassMapper {
    @JvmStatic
    fun fqNameOf(type: KotlinType) = UnsafeClassName(type.fqName)
}
