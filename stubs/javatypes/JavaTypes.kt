// Stand-in for the reflection library's Java type model, as interfaces.
package javatypes

import annotations.AnnotationDesc

interface TypeNode {
    val annotations: List<AnnotationDesc> get() = emptyList()
}

interface ClassifierTypeNode : TypeNode
interface PrimitiveTypeNode : TypeNode
interface ArrayTypeNode : TypeNode
interface WildcardTypeNode : TypeNode
interface ClassNode
