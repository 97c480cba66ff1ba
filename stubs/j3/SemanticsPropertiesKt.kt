// Stand-in for Compose's semantics setters: each sets its key on the receiver; testTag sets the test tag.
package j3

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SemanticsPropertiesKt {
    /** The properties that the semantics delegates stand for, by name. */
    @JvmField val delegatedProperties = arrayOf<Any?>("stateDescription", "progressBarRangeInfo")
    @JvmField val Disabled = SemanticsPropertyKey<Unit>("Disabled")
    @JvmField val ContentDescription = SemanticsPropertyKey<String>("ContentDescription")
    @JvmField val Role = SemanticsPropertyKey<Int>("Role")
    fun disabled(r: SemanticsPropertyReceiver) { r[Disabled] = Unit }
    fun contentDescription(r: SemanticsPropertyReceiver, value: String) { r[ContentDescription] = value }
    fun role(r: SemanticsPropertyReceiver, value: Int) { r[Role] = value }
    @JvmStatic fun testTag(receiver: SemanticsPropertyReceiver, tag: String) = (receiver as SemanticsConfiguration).put("TestTag", tag)
}
