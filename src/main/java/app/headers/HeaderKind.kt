package app.headers

/** The kind of a compiled Kotlin class, by the index that its metadata gives (kotlin.Metadata.kind). */
enum class HeaderKind {
    UNKNOWN,
    CLASS,
    FILE_FACADE,
    SYNTHETIC_CLASS,
    MULTIFILE_CLASS,
    MULTIFILE_CLASS_PART;

    companion object {
        @JvmStatic
        fun of(kind: Int) = entries.getOrElse(kind) { UNKNOWN }
    }
}
