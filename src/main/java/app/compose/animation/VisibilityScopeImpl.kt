package app.compose.animation

/**
 * A VisibilityScope that keeps the size its content measures to.
 */
class VisibilityScopeImpl(@JvmField var targetSize: Long) : VisibilityScope
