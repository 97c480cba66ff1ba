package app.annotations

import app.names.FqPath

/** An annotation on a type or declaration. */
open class AnnotationModel(val annotation: Annotation) {
    /** The value of the meta-annotation named [name] on this annotation's class, or null without one. */
    fun metaArgument(name: FqPath): Any? {
        val meta = annotation.annotationClass.java.annotations.firstOrNull { it.annotationClass.java.name == name.text } ?: return null
        return meta.annotationClass.java.getMethod("value").invoke(meta)
    }
}

/** Java element types by name, with the Kotlin targets they stand for. */
object AnnotationTargets {
    @JvmField
    val targetMap = mapOf(
        "TYPE" to "CLASS",
        "FIELD" to "FIELD",
        "METHOD" to "FUNCTION",
        "PARAMETER" to "VALUE_PARAMETER",
        "TYPE_PARAMETER" to "TYPE_PARAMETER",
        "TYPE_USE" to "TYPE",
    )
}
