package app.ui

/**
 * A scope whose snapshot reads are observed while p() tells that it is still attached.
 */
interface OwnerScope {
    fun isValidOwnerScope(): Boolean
}
