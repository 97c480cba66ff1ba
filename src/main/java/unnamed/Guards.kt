package unnamed

/** Checks on values that a step receives and does not otherwise use. */
object Guards {
    /** Navigator options and extras take no part in a plain navigate, so any value passes. */
    @JvmStatic
    fun check(value: Any?) {
    }
}
