// Stand-in for the reflection library's annotation descriptors and annotation lists.
package annotations

import names.QualifiedName

class AnnotationDesc(val name: QualifiedName) {
    fun annotationName() = name
}

interface AnnotationSet : Iterable<AnnotationDesc>

/** Either the union of several sets or a plain list. */
class AnnotationGroup private constructor(private val items: List<AnnotationDesc>) : AnnotationSet {
    constructor(sets: Array<AnnotationSet>) : this(sets.flatMap { it.toList() })
    constructor(flags: Int, items: List<AnnotationDesc>) : this(items)

    override fun iterator() = items.iterator()
}
