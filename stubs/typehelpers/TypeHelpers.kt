// Stand-in for the reflection library's helper that builds inflexible type-use attributes.
package typehelpers

import typeattrs.TypeUseAttributes

object TypeHelpers {
    @JvmStatic
    fun attributesOf(usage: Int, forAnnotation: Boolean, isRaw: Boolean, visited: Set<*>?, mask: Int) =
        TypeUseAttributes(usage, 1, isRaw, forAnnotation, visited)
}
