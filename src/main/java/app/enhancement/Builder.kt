package app.enhancement

import app.annotations.AnnotationModel
import app.names.FqPath
import app.qualifiers.TypeQualifier
import app.qualifying.QualifierTarget

/** Reads the qualifiers of the types in one place ([containerKind]); [strictMode] leaves definitely-not-null types as they are. */
class Builder(val containerKind: QualifierTarget?, val strictMode: Boolean) {
    private val resolver = QualifierResolver()

    fun qualifierResolver() = resolver
}

/** Reads annotations into type qualifiers. */
class QualifierResolver {
    /** The value of [annotation]'s meta-annotation named [name]. */
    fun findArgument(annotation: AnnotationModel, name: FqPath): Any? = annotation.metaArgument(name)

    /** The names of the enum entries in [argument] (an array), qualified by their class when [qualified]. */
    fun enumNames(argument: Any?, qualified: Boolean): List<String> =
        (argument as Array<*>).map { val entry = it as Enum<*>; if (qualified) "${entry.javaClass.name}.${entry.name}" else entry.name }

    /** The qualifier that the first nullability annotation in [annotations] gives, else [qualifiers]. */
    fun merge(qualifiers: TypeQualifier, annotations: List<AnnotationModel>): TypeQualifier =
        annotations.firstNotNullOfOrNull {
            when (it.annotation.annotationClass.java.simpleName) {
                "Nullable", "CheckForNull" -> TypeQualifier.NULLABLE
                "NotNull", "NonNull", "Nonnull" -> TypeQualifier.NOT_NULL
                else -> null
            }
        } ?: qualifiers
}
