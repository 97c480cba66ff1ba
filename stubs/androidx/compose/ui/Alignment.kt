// Stand-in for Compose's Alignment, the obfuscated k2.c_2.
package androidx.compose.ui

typealias Alignment = k2.c_2
