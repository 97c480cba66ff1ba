// Stand-in for Compose's layout helpers: SubcomposeLayout records what it is given, layout ids, and a modifier's materializer that sets it on the node.
package androidx.compose.ui.layout

object a_2 {
    fun c(state: c3.f1_2, modifier: androidx.compose.ui.Modifier, policy: Function2<*, *, *>, c: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        c.record("SubcomposeLayout", state, modifier, policy, changed, default)

    fun i(m: c3.i0_2) = m.id

    fun m(modifier: androidx.compose.ui.Modifier): (Any?, Any?, Any?) -> Any? = { _, c, _ -> (c as z1.z_2).nodes.last()["modifier"] = modifier }
}
