// Stand-in for the reflection library's annotation descriptors and annotation lists.
package annotations

import names.QualifiedName
import types.AttributeSet

class AnnotationDesc(val name: QualifiedName) {
    fun annotationName() = name
}

/** A set of annotations is also the attributes of a type that carries them. */
interface AnnotationSet : Iterable<AnnotationDesc>, AttributeSet {
    override val annotations: AnnotationSet get() = this
}

/** Either the union of several sets or a plain list. */
class AnnotationGroup private constructor(private val items: List<AnnotationDesc>) : AnnotationSet {
    constructor(sets: Array<AnnotationSet>) : this(sets.flatMap { it.toList() })
    constructor(flags: Int, items: List<AnnotationDesc>) : this(items)

    override fun iterator() = items.iterator()
}
