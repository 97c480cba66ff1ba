// Stand-in for the Flutter engine's native interface: semantics actions go nowhere.
package io.flutter.embedding.engine

import io.flutter.view.AccessibilityBridge

open class FlutterJNI {
    open fun dispatchSemanticsAction(id: Int, action: AccessibilityBridge.Action?) {}
    open fun dispatchSemanticsAction(id: Int, action: AccessibilityBridge.Action?, args: Any?) {}
}
