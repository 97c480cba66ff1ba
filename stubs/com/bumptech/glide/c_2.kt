// Stand-in for a library's trace-section name helper (Android caps section names at 127 characters).
package com.bumptech.glide

object c_2 {
    @JvmStatic
    fun K0(name: String) = if (name.length <= 127) name else name.substring(0, 127)
}
