package app.metadata

/** A version of the Kotlin metadata format. */
data class MetadataVersion(val major: Int, val minor: Int, val patch: Int) {
    companion object {
        @JvmField
        val DEFAULT = MetadataVersion(2, 1, 0)
    }
}
