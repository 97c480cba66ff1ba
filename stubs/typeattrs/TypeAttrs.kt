// Stand-in for the reflection library's Java type-use attributes and raw flexible types.
package typeattrs

import names.QualifiedName
import types.FlexibleType
import types.PlainType

/** usage 1 is a supertype; flexibility 1 inflexible, 2 the upper bound, 3 the lower bound. */
class TypeUseAttributes(
    val usage: Int,
    val flexibility: Int,
    val isRaw: Boolean,
    val forAnnotationParameter: Boolean,
    val visitedTypeParameters: Set<*>?
) {
    fun withFlexibility(flexibility: Int) = TypeUseAttributes(usage, flexibility, isRaw, forAnnotationParameter, visitedTypeParameters)

    companion object {
        /** A set mask bit keeps the value of attrs: 2 flexibility, 4 isRaw, 16 the visited set. */
        @JvmStatic
        fun copyWith(attrs: TypeUseAttributes, flexibility: Int, isRaw: Boolean, visited: Set<*>?, defaultType: PlainType?, mask: Int) =
            TypeUseAttributes(
                attrs.usage,
                if (mask and 2 != 0) attrs.flexibility else flexibility,
                if (mask and 4 != 0) attrs.isRaw else isRaw,
                attrs.forAnnotationParameter,
                if (mask and 16 != 0) attrs.visitedTypeParameters else visited
            )
    }
}

class RawFlexibleType(lower: PlainType, upper: PlainType) : FlexibleType(lower, upper) {
    override fun toString() = "raw " + super.toString()
}

object TypeNames {
    @JvmField
    val javaLangClass = QualifiedName("java.lang.Class")
}

/** A type's attributes made from its annotations, which are attributes themselves. */
@Suppress("UNCHECKED_CAST")
fun <T> toDefaultAttributes(annotations: Any?): T = annotations as T
