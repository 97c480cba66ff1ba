package app.compose.animation

/**
 * Scope of one content key while it animates in or out.
 */
interface VisibilityScope
