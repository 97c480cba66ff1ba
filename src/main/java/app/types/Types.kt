package app.types

import app.annotations.AnnotationModel

/** A type: its classifier (a class or a type parameter), its arguments and its annotations. */
class TypeModel(
    val classifier: Any?,
    val arguments: List<TypeArg> = emptyList(),
    private val annotations: List<AnnotationModel> = emptyList(),
    val definitelyNotNull: Boolean = false,
) {
    fun getAnnotations() = annotations
}

/** A type argument; a null [type] is a star projection. */
class TypeArg(val type: TypeModel?)
