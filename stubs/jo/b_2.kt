// Stand-in for Compose's lazy-layout prefetcher composable (records what it is given) and an address form's initial values (v0).
package jo

import androidx.compose.ui.layout.SubcomposeLayoutState
import bp.ProcessingState
import io.LinkValue
import o1.LazyLayoutItemContentFactory
import o1.LazyLayoutPrefetchState

object b_2 {
    fun A(link: LinkValue, status: cp.y1_2, a: Any?, b: Any?, c: androidx.compose.runtime.Composer, changed: Int, default: Int) = c.record("jo.b_2.A", link, status, a, b)
    fun E(scope: Any?, content: ProcessingState, c: androidx.compose.runtime.Composer, changed: Int) = c.record("jo.b_2.E", scope, content)
    fun p(state: LazyLayoutPrefetchState, factory: LazyLayoutItemContentFactory, layoutState: SubcomposeLayoutState, c: androidx.compose.runtime.Composer, changed: Int) =
        c.record("jo.b_2.p", state, factory, layoutState, changed)

    /** A form's initial values from the sheet's default address: its name and country. */
    fun v0(config: AddressDetails, extra: Any?): Map<Any?, Any?> = buildMap {
        config.a?.let { put("name", it) }
        config.b?.b?.let { put("country", it) }
    }
}
