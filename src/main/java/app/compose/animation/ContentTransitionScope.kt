package app.compose.animation

/**
 * Root scope of an animated content change: the target size of each content key.
 */
class ContentTransitionScope {
    @JvmField val targetSizes = LinkedHashMap<Any?, Long>()
}
