// Stand-in for the reflection library's type factory.
package typefactory

import annotations.AnnotationGroup
import types.AttributeSet
import types.FlexibleType
import types.PlainType
import types.ProjectionImpl
import types.TypeCtor
import types.UnwrappedForm

object TypeBuilders {
    @JvmField
    val EMPTY_ANNOTATIONS = AnnotationGroup(0, emptyList())

    /**
     * Equal bounds still give a flexible type here, whereas the library returns the lower bound
     * alone.
     */
    @JvmStatic
    fun flexible(lower: PlainType, upper: PlainType): UnwrappedForm = FlexibleType(lower, upper)

    @JvmStatic
    fun simple(attributes: AttributeSet?, ctor: TypeCtor, arguments: List<*>, nullable: Boolean, refiner: Any?) =
        PlainType(attributes ?: EMPTY_ANNOTATIONS, ctor, arguments.map { it as ProjectionImpl }, nullable)
}
