// Stand-in for the Flutter embedding's accessibility bridge and its semantics actions.
package io.flutter.view

class AccessibilityBridge {
    enum class Action(val value: Int) { TAP(1), LONG_PRESS(2), SCROLL_LEFT(4), SCROLL_RIGHT(8), SCROLL_UP(16), SCROLL_DOWN(32) }
}
