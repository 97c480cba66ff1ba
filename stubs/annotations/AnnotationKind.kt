// Stand-in for the rich-text annotation kinds.
package annotations

enum class AnnotationKind { CLICKABLE }
