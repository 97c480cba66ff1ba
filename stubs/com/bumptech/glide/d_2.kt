// Stand-in for a view helper (obfuscated): a0 adds an attach-state listener.
package com.bumptech.glide

object d_2 {
    fun a0(view: android.view.View, listener: android.view.View.OnAttachStateChangeListener) = view.addOnAttachStateChangeListener(listener)
}
