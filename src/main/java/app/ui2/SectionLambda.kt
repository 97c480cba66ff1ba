/*
 * Composable bodies for a section's title and content, chosen by selector. Selector 0 draws the
 * optional title inside its own group and then the content. Selector 1 emits a full-width padded
 * layout node and draws a section card inside it, whose body is a new selector-0 instance, so 1
 * wraps 0. Selector 2 hands title and content to the section header, and any other value hands
 * them to the footer, each with the stored flags. The secondary constructor takes the same four
 * values with changed placed after content.
 */
package app.ui2

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import app.checkout.CheckoutLayout
import compose.groups.ComposeGroups
import kotlin.jvm.internal.Lambda
import m1.BoxKt

class SectionLambda(@JvmField val title: Function2<Any?, Any?, Any?>?,
                    @JvmField val changed: Int,
                    @JvmField val content: Function2<Any?, Any?, Any?>,
                    @JvmField val selector: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    fun invoke(composer: Composer, changedFlags: Int) {
        val title = this.title
        val content = this.content
        val changed = this.changed
        when (this.selector) {
            0 -> {
                // Skips when the flags masked with 0xb equal 2 while the composer is skipping.
                // Flags 2 give 2 and may skip; flags 3 give 3 and always draw.
                if ((changedFlags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The optional title call sits in its own replaceable group, so whether it is
                // present does not shift the content's place in the composition.
                composer.startReplaceableGroup(-1046483318)
                if (title != null) {
                    // Each child gets a slice of the stored flags: changed 0x600 gives (0x600 shr
                    // 9) and 0xe = 2 for the title.
                    title.invoke(composer, (changed shr 9) and 0xe)
                }
                composer.endReplaceableGroup()
                // Likewise, changed 0x30 gives (0x30 shr 3) and 0xe = 6 for the content.
                content.invoke(composer, (changed shr 3) and 0xe)
            }
            1 -> {
                if ((changedFlags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val filled = SizeKt.fillMaxWidth(Modifier, 1.0f)
                val spacing = 8f
                // The 8f spacing serves both as this padding and as the card's first argument.
                val padded = PaddingKt.padding(filled, spacing, 2)
                composer.startReplaceableGroup(733328855)
                // The result of this call becomes the node's measure policy below.
                val measurePolicy = BoxKt.c(CheckoutLayout.boxAlignment, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = materializerOf(padded)
                // A node is emitted only once the composer's applier is confirmed to be an
                // Applier.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // A new layout node is created on first composition; later passes reuse the
                // existing one.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insertion or when it differs from the remembered
                // value, so unchanged recompositions skip the write.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeGroups.setKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                materializer.invoke(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                CheckoutSpacing.drawSectionCard(spacing,
                    12,
                    composableLambda(composer, 1789213604, SectionLambda(title, changed, content, 0)),
                    composer,
                    438)
                // Groups close in reverse order of opening: the inner group, then the node, then
                // the two outer groups. Leaving any start unmatched leaves the composer's groups
                // unbalanced.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            2 -> {
                SectionLayouts.sectionHeader(title,
                    content,
                    composer,
                    updateChangedFlags(changed or 1))
            }
            else -> {
                SectionLayouts.sectionFooter(title,
                    content,
                    composer,
                    updateChangedFlags(changed or 1))
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    /**
     * Reorders its arguments into the primary constructor's order, so both constructors build the
     * same object.
     */
    constructor(title: Function2<Any?, Any?, Any?>?,
                content: Function2<Any?, Any?, Any?>,
                changed: Int,
                selector: Int) : this(title, changed, content, selector)
}
