package app.text

/** A text with tagged ranges, such as links ("URL" tags holding the address). */
class TaggedText(val text: String, val tags: List<Tag>) {
    /** A tagged range [start, end) of the text and the [item] it holds. */
    data class Tag(val item: String, val start: Int, val end: Int, val tag: String)

    /** The ranges tagged [tag] that meet [start]..[end]; a collapsed range meets the ranges that hold it. */
    fun annotationsInRange(start: Int, end: Int, tag: String): List<Tag> =
        tags.filter { it.tag == tag && it.start <= end && start < it.end }
}
