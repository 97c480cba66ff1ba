// Stand-in for Compose's layout helpers: SubcomposeLayout records what it is given, and a modifier's materializer sets it on the node.
package androidx.compose.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

fun SubcomposeLayout(state: SubcomposeLayoutState, modifier: Modifier, measurePolicy: Function2<*, *, *>, c: Composer, changed: Int, default: Int) =
    c.record("SubcomposeLayout", state, modifier, measurePolicy, changed, default)

fun materializerOf(modifier: Modifier): (Any?, Any?, Any?) -> Any? = { _, c, _ -> (c as ComposerImpl).nodes.last()["modifier"] = modifier }
