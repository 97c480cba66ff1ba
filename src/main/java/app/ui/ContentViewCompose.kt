package app.ui

import androidx.compose.ui.platform.AndroidComposeView

/**
 * Holds the compose view whose recomposer ViewRecomposeCoroutine runs.
 */
class ContentViewCompose(@JvmField val view: AndroidComposeView)
