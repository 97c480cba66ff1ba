// Stand-in for Compose's applier of UI nodes.
package androidx.compose.ui.node

class UiApplier : androidx.compose.runtime.Applier<Any?>
