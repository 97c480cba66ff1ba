package app.compose.animation

/**
 * The scope that one key's content composes in.
 */
class ContentScope(@JvmField val scope: VisibilityScope)
