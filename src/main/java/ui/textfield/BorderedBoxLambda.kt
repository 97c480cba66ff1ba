/*
 * Lays out a Box around a content lambda, drawn at the opacity given by borderWidth. Inside it,
 * the content is passed to TextFieldDecoration.e with borderState.d's colour for the selected flag
 * and the typography's g style. invoke either skips, when Compose reports nothing changed, or
 * emits the Box node inline. It starts groups, creates or reuses the layout node, applies the
 * measure policy, composition locals and key hash, and then runs the modifier content and the
 * decorated text.
 */
package ui.textfield

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.UiApplier
import compose.groups.ComposeGroups
import kotlin.jvm.internal.Lambda
import m1.BoxKt
import androidx.compose.ui.graphics.Color
import app.ui2.Typography
import app.ui2.LocalTypography
import app.ui2.TextFieldColors
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.ComposerImpl
import v9.Alignments
import z9.TextFieldDecoration

class BorderedBoxLambda(val borderWidth: Float, val borderState: TextFieldColors, val selected: Boolean, val content: (Composer, Int) -> Unit) : Lambda<Unit>(3), (Modifier, Composer, Int) -> Unit {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        // Only the modifier's slot (mask 0xE) is checked. If the caller left it empty, 4 marks a
        // changed modifier and 2 an unchanged one. Example: changed 0 with an unchanged modifier
        // gives dirty 2. Since 2 and 0x5B is 2, not 18, the body runs, so skipping also needs the
        // caller to have set 16.
        val dirty = if ((changed and 0xE) == 0) changed or (if ((composer as ComposerImpl).changed(modifier)) 4 else 2) else changed
        if ((dirty and 0x5B) == 18 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            // borderWidth is used as an alpha: 0 makes the box content invisible and 1 leaves it
            // fully opaque.
            val boxModifier = modifier.alpha(borderWidth)
            val content = this.content
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceableGroup(733328855)
            val measurePolicy = BoxKt.c(Alignments.e, false, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentLocals()
            val nodeFactory = ComposeUiNode.Constructor
            val modifierContent = materializerOf(boxModifier)
            // Layout needs composerImpl.applier to be a UiApplier. Any other value ends here with a throw.
            if (composerImpl.applier !is UiApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            // A new node is created only while inserting. On recomposition the existing node is
            // reused, and the Updater.set calls below apply to that node.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater.set(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater.set(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is rewritten only when inserting or the stored value differs.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                ComposeGroups.setKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
            }
            ComposeGroups.runContentAndStartGroup(0, modifierContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            // The colour is taken from borderState.d on each run, so a different selected value
            // can give a different colour. The style comes from the current LocalTypography.
            TextFieldDecoration.e((borderState.d(selected, composerImpl).value as Color).value, (composerImpl.consume(LocalTypography.b) as Typography).g, null, content, composerImpl, 0, 4)
            // The groups started above are not ended anywhere else in this method. The start calls
            // and this call have to change together, or the composition groups fall out of
            // balance.
            ComposeGroups.endGroups(composerImpl, false, true, false, false)
        }
    }
}
