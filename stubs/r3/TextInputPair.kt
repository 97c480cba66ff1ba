// Stand-in for Compose's text input: the service (TextInputService), the platform input (PlatformTextInput), the view's adapter (TextInputAdapter), its session (TextInputSession) and the pair of both (TextInputPair).
package r3

class TextInputService
class PlatformTextInput
class TextInputAdapter(@JvmField val a: androidx.compose.ui.platform.AndroidComposeView, @JvmField val b: PlatformTextInput)
class TextInputSession(@JvmField val a: TextInputAdapter)
class TextInputPair(@JvmField val a: TextInputSession, @JvmField val b: TextInputAdapter)
