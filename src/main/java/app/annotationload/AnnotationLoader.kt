/*
 * Wraps each annotation on the field model's field as a JavaAnnotation with false, keeping their
 * order.
 */
package app.annotationload

import app.javamodel.FieldModel
import app.javascope.JavaAnnotation
import app.lazyctx.LazyContext

/** Reads the annotations of Java elements. */
object AnnotationLoader {
    @JvmStatic
    fun load(context: LazyContext, field: FieldModel): List<JavaAnnotation> = field.field.annotations.map { JavaAnnotation(it, false) }
}
