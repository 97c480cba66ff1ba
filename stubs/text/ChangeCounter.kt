// Stand-in for a change counter: 1 when a line differs from before, else 0.
package text

object ChangeCounter {
    fun count(now: String, before: String) = if (now == before) 0 else 1
}
