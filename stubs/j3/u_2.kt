// Stand-in for Compose's semantics property receiver.
package j3

interface u_2 : androidx.compose.ui.semantics.SemanticsPropertyReceiver
