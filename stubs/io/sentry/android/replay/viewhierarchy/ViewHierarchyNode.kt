// Stand-in for Sentry's session-replay view nodes: a node's size, visibility and visible bounds; image and text nodes.
package io.sentry.android.replay.viewhierarchy

import android.graphics.Rect
import android.text.Layout

/** A view node: [a]×[b] pixels, shown when [d], [e] the part of it on screen. */
open class ViewHierarchyNode(@JvmField val a: Int, @JvmField val b: Int, @JvmField val d: Boolean, @JvmField val e: Rect?)

/** An image view node. */
class ImageViewHierarchyNode(a: Int, b: Int, d: Boolean, e: Rect?) : ViewHierarchyNode(a, b, d, e)

/** A text view node: its laid-out text [g], its text colour [h], its left and top padding [i] and [j]. */
class TextViewHierarchyNode(a: Int, b: Int, d: Boolean, e: Rect?, @JvmField val g: TextLayout?, @JvmField val h: Int?, @JvmField val i: Int, @JvmField val j: Int) :
    ViewHierarchyNode(a, b, d, e)

/** The lines of a text view's [layout]; [color] is the colour of its text spans, if one is set. */
class TextLayout(private val layout: Layout, private val color: Int?) {
    fun a(line: Int) = layout.getLineTop(line)
    fun b(line: Int, offset: Int) = layout.getPrimaryHorizontal(offset)
    fun c(line: Int) = layout.getLineBottom(line)
    fun d(line: Int) = layout.getLineStart(line)
    fun e() = layout.lineCount
    fun f() = color
    fun g(line: Int) = layout.getLineVisibleEnd(line)
    fun h(line: Int) = layout.getEllipsisCount(line)
}
