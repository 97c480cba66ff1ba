// Stand-in for the reflection library's qualified, simple and class names.
package names

/**
 * Names kept as plain text; toString gives that text unchanged.
 */
data class QualifiedName(val text: String) {
    override fun toString() = text
}

data class SimpleName(val text: String) {
    fun asString() = text
    override fun toString() = text

    companion object {
        @JvmStatic
        fun of(text: String) = SimpleName(text)

        @JvmStatic
        fun identifier(text: String) = SimpleName(text)
    }
}

data class ClassIdentifier(val packageName: QualifiedName, val shortName: SimpleName) {
    fun asFqName() = QualifiedName(if (packageName.text.isEmpty()) shortName.text else "$packageName.$shortName")
}

typealias MemberName = SimpleName
