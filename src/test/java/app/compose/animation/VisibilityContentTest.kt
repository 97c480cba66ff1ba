/*
 * Exercises VisibilityContent with a fake Composer that records calls and supports recompose and
 * skipping. Kind 0 wraps the content for key "k" in a remembered scope and records the visibility
 * scope's target size under that key. Kind 1 sets up lazy-layout prefetching and then a subcompose
 * layout that share one item content factory. Each kind-0 test composes once, recomposes, and then
 * composes again.
 */
package app.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayoutState
import i2.SnapshotStateList
import k1.LazyLayoutMeasurePolicy
import o1.LazyLayoutItemContentFactory
import o1.LazyLayoutPrefetchState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class VisibilityContentTest {
    private val composer = Composer()
    private val transitionScope = ContentTransitionScope()
    private val calls = ArrayList<List<Any?>>()
    /**
     * The content lambda records the scope, key and flags of each call. The scope starts with a
     * target size of 77 so that a later change is visible.
     */
    private val content = VisibilityContent(transitionScope, "k", SnapshotStateList(), { s: Any?, k: Any?, _: Any?, f: Any? -> calls.add(listOf(s, k, f)) }, 0x70000)
    private val scope = VisibilityScopeImpl(77L)

    @Test fun kind0ComposesKeyInRememberedScope() {
        content(scope, composer, 0)
        scope.targetSize = 88L
        composer.recompose()
        // After the target size changes to 88 and the composer recomposes, the size stored under
        // "k" follows it. The second call gets the same wrapper and the flags 0x380.
        content(scope, composer, 0)
        assertEquals(88L, transitionScope.targetSizes["k"])
        assertEquals(listOf(calls[0][0], "k", 0x380), calls[1])
        // The remembered wrapper still refers to the original visibility scope.
        assertSame(scope, (calls[0][0] as ContentScope).scope)
    }

    @Test fun kind0SkipsUnchangedScope() {
        content(scope, composer, 0)
        composer.recompose()
        composer.skipping = true
        // With skipping on and the scope unchanged, passing 0x10 skips the second composition, so
        // the content ran only once.
        content(scope, composer, 0x10)
        assertEquals(1, calls.size)
    }

    @Test fun kind1BuildsSubcomposeLayout() {
        val holder = object : SaveableStateHolder {}
        VisibilityContent(LazyLayoutPrefetchState(), Modifier, { _: Any?, _: Any? -> "measured" }, 0x30, mutableStateOf("items"))(holder, composer, 0)
        // Two calls are recorded, the prefetch setup first and then the subcompose layout. The
        // factory created by the first is used by the second.
        val (prefetch, layout) = composer.calls
        val factory = prefetch[2] as LazyLayoutItemContentFactory
        assertEquals(listOf(factory, layout[1], 0x240), prefetch.drop(2))
        // The factory holds the state holder and the item state, and the layout's slot reuse
        // policy points back to the same factory.
        assertEquals(listOf(holder, "items", factory), listOf(factory.itemProvider, factory.contentFactory(), (layout[1] as SubcomposeLayoutState).slotReusePolicy.factory))
        // The measure policy forwards its arguments to the measure lambda and returns that
        // lambda's result.
        assertEquals("measured", (layout[3] as LazyLayoutMeasurePolicy)(1, 2))
        assertEquals(listOf(Modifier, 0x38, 0), layout.drop(2).minus(layout[3]))
    }
}
