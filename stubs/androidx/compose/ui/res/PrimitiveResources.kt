// Stand-in for Compose's dimension resources, read from the composer's context.
package androidx.compose.ui.res

import androidx.compose.runtime.ComposerImpl

/** dimensionResource: the dimension in dp. */
fun dimensionResource(id: Int, c: ComposerImpl): Float = c.context!!.resources.run { getDimension(id) / displayMetrics.density }
