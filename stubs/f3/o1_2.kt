// Stand-in for Compose's inspector info under its obfuscated name.
package f3

typealias o1_2 = androidx.compose.ui.platform.InspectorInfo
