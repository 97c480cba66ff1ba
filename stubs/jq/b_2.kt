// Stand-in for an icon item: its description string and tint.
package jq

import androidx.compose.ui.graphics.ColorFilter

class b_2(@JvmField val b: Int, @JvmField val c: ColorFilter?)
