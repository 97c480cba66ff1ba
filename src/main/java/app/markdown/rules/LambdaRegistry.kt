/*
 * Bundles many unrelated one-argument functions into one class. The constructor index picks which
 * branch of invoke runs, and the companion holds one shared instance for each index from 0 to 29.
 * An instance can be passed wherever an (Any?) -> Any? is expected. Each branch casts its argument
 * to the type it needs, so an argument of another type throws ClassCastException. Branches 5, 9
 * and 10 share applySemantics, and branches 6 to 8 share enabledValue. MarkdownRules uses instance
 * 0 to turn a link match into an HTML anchor.
 */
package app.markdown.rules

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import bn.NavRouteFactory
import bp.ListHolder
import cn.ResultData
import cn.ResultDataImpl
import cp.MediaAsset
import cv.CompiledFlow
import cv.Flows
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.NavTypes
import dq.ContentPart
import dq.ParsedBlock
import app.dispatch.y_2
import en.ResultHolder
import fn.ProviderState
import hq.MatchResultWrapper
import j3.SemanticsPropertiesKt
import j3.SemanticsConfiguration
import j3.SemanticsProperties
import javax.net.ssl.HttpsURLConnection
import jo.HashedCollection
import jo.TextSegments
import kotlin.jvm.internal.Lambda
import kq.CombinedPair
import nv.JsonBuilder
import pe.NavGraphBuilderKt
import pn.ViewState
import ro.ResponseBody
import ro.ResponseMeta
import wp.PaymentSource

/** Shared one-argument functions; [index] selects which body runs. */
class LambdaRegistry(@JvmField val index: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Returns the wrapper's value only if the wrapper is enabled; a disabled entry yields null
     * even when it has a value.
     */
    fun enabledValue(entry: MatchResultWrapper): String? {
        val enabled: MatchResultWrapper? = if (entry.isEnabled) entry else null
        return enabled?.value
    }
    /**
     * Only branches 5, 9 and 10 call this. Index 10 and any other index fall through to the
     * "LinkLogoIcon" test tag.
     */
    fun applySemantics(receiver: SemanticsPropertyReceiver) {
        when (index) {
            // This branch needs the receiver to be a SemanticsConfiguration, so any other receiver
            // implementation throws here.
            5 -> (receiver as SemanticsConfiguration).put(SemanticsProperties.m, Unit)
            9 -> SemanticsPropertiesKt.testTag(receiver, "CircularProgressIndicator")
            else -> SemanticsPropertiesKt.testTag(receiver, "LinkLogoIcon")
        }
    }
    /**
     * Each branch returns a value, with Unit for branches that only act on the argument, so every
     * call produces a result.
     */
    override fun invoke(input: Any?): Any? {
        // Shared empty fallback: branch 21 returns it for a null holder, and branch 28 flattens it
        // when there are no parts.
        val empty: List<Any?> = emptyList()
        when (index) {
            0 -> {
                val match : MatchResult = input as MatchResult
                // Group 2 is the link target and group 1 the label, matching the order in
                // MarkdownRules' link regex. For "[docs](x)" this builds <a href="x">docs</a>.
                val url : Any? = match.groupValues[2]
                val label : Any? = match.groupValues[1]
                return "<a href=\"" + url + "\">" + label + "</a>"
            }
            1 -> {
                val builder : NavGraphBuilder = input as NavGraphBuilder
                // Registers five destinations on the same builder, one per route string, each with
                // its own NavRouteFactory content and the same 126 argument.
                NavGraphBuilderKt.N(builder, "signUp", null, null, NavRouteFactory.signUpScreen, 126)
                NavGraphBuilderKt.N(builder, "verification", null, null, NavRouteFactory.verificationScreen, 126)
                NavGraphBuilderKt.N(builder, "wallet", null, null, NavRouteFactory.walletScreen, 126)
                NavGraphBuilderKt.N(builder, "cardEdit", null, null, NavRouteFactory.cardEditScreen, 126)
                NavGraphBuilderKt.N(builder, "paymentMethod", null, null, NavRouteFactory.paymentMethodScreen, 126)
                return Unit
            }
            2 -> {
                val holder : ResultHolder? = input as ResultHolder?
                val data : ResultData?
                if (holder != null)
                    data = holder.resultData()
                else
                    data = null
                // A null holder or null resultData goes to the fallback. A non-null resultData
                // that is not a ResultDataImpl throws on the cast below.
                if (data != null) {
                    val value : Any? = (data as ResultDataImpl).value
                    if (value != null) {
                        return value
                    }
                }
                // A missing value becomes a flow emitting null, so callers still receive a flow
                // rather than null.
                return Flows.flowOf(null)
            }
            3 -> {
                val state : ProviderState? = input as ProviderState?
                if (state != null) {
                    return state.value
                }
                return null
            }
            4 -> {
                val json : JsonBuilder = input as JsonBuilder
                json.a = true
                return Unit
            }
            5 -> {
                applySemantics(input as SemanticsPropertyReceiver)
                return Unit
            }
            6 -> {
                return enabledValue(input as MatchResultWrapper)
            }
            7 -> {
                return enabledValue(input as MatchResultWrapper)
            }
            8 -> {
                return enabledValue(input as MatchResultWrapper)
            }
            9 -> {
                applySemantics(input as SemanticsPropertyReceiver)
                return Unit
            }
            10 -> {
                applySemantics(input as SemanticsPropertyReceiver)
                return Unit
            }
            11 -> {
                val result : Result<*> = input as Result<*>
                return Unit
            }
            12 -> {
                val result : Result<*> = input as Result<*>
                return Unit
            }
            13 -> {
                val result : Result<*> = input as Result<*>
                return Unit
            }
            14 -> {
                val result : Result<*> = input as Result<*>
                return Unit
            }
            15 -> {
                val result : Result<*> = input as Result<*>
                return Unit
            }
            16 -> {
                val result : Result<*> = input as Result<*>
                return Unit
            }
            17 -> {
                val result : Result<*> = input as Result<*>
                return Unit
            }
            18 -> {
                val result : Result<*> = input as Result<*>
                return Unit
            }
            19 -> {
                input as HttpsURLConnection
                return Unit
            }
            20 -> {
                input as y_2
                return Unit
            }
            21 -> {
                // A null holder, or a null items list, yields the shared empty list, so this
                // branch never returns null.
                val holder : ListHolder? = input as ListHolder?
                return holder?.items ?: empty
            }
            22 -> {
                val asset : MediaAsset? = input as MediaAsset?
                if (asset != null) {
                    return asset.value
                }
                return null
            }
            23 -> {
                val body : ResponseBody? = input as ResponseBody?
                if (body != null) {
                    // Both the body and its meta may be null; either one being null ends in null.
                    val meta : ResponseMeta? = body.meta
                    if (meta != null) return meta.value
                }
                return null
            }
            24 -> {
                val state : ViewState? = input as ViewState?
                if (state != null) {
                    return state.currentValue()
                }
                return null
            }
            25 -> {
                // Starts false, so a null state reads as not enabled instead of returning null.
                var r: Boolean = false
                val state : ViewState? = input as ViewState?
                if (state != null) {
                    r = state.isEnabled
                }
                return r
            }
            26 -> {
                val argumentBuilder : androidx.navigation.g_2 = input as androidx.navigation.g_2
                val type : NavType = NavTypes.j
                // Sets the nested type field of the argument builder to NavTypes.j and leaves the
                // rest of the builder unchanged.
                argumentBuilder.a.c = type
                return Unit
            }
            27 -> {
                // Three passes: keep only the ParsedBlock items, concatenate their elements, then
                // keep the PaymentSource items. For [blockA(x, src1), "s", blockB(src2)] this
                // returns src1. With no match it returns null.
                val elements : List<*> = input as List<*>
                val blocks : MutableCollection<ParsedBlock> = ArrayList()
                for (element : Any? in elements) {
                    if (element is ParsedBlock)
                        blocks.add(element)
                }
                val flattened : MutableCollection<Any?> = ArrayList()
                for (block : ParsedBlock in blocks) flattened.addAll(block.elements)
                val sources : MutableList<PaymentSource> = ArrayList()
                for (item : Any? in flattened) {
                    if (item is PaymentSource)
                        sources.add(item)
                }
                return sources.firstOrNull()
            }
            28 -> {
                val parts : Iterable<ContentPart> = input as List<ContentPart>
                val flows : MutableCollection<CompiledFlow<*>> = ArrayList<CompiledFlow<*>>()
                for (part : ContentPart in parts) {
                    // Builds one flow per part, keeping the order of the parts.
                    flows.add(part.valueFlow())
                }
                // With no parts, flattening the empty list gives an empty map, so the result is a
                // flow of an empty map. Otherwise all part flows go into a HashedCollection
                // together with 0.
                val combined : CompiledFlow<*> = if (flows.isEmpty()) {
                    Flows.flowOf(empty.flatMap { it as List<Pair<*, *>> }.toMap())
                } else {
                    val flowArray : Array<CompiledFlow<*>> = flows.toList().toTypedArray()
                    HashedCollection(flowArray, 0)
                }
                // The segments receive the same flows collection as the combined value, so both
                // halves of the pair refer to the same flows.
                val segments : TextSegments = TextSegments(0, flows)
                return CombinedPair(combined, segments)
            }
            else -> {
                // Returns the map only when every entry is enabled.
                val map : Map<*, *> = input as Map<*, *>
                val values : Collection<*> = map.values
                val iterator : Iterator<*> = values.iterator()
                // Starts true, so an empty map passes and is returned unchanged.
                var allEnabled : Boolean = true
                while (iterator.hasNext()) {
                    // Every value must be a MatchResultWrapper; any other value throws
                    // ClassCastException before the check.
                    val entry : MatchResultWrapper = iterator.next() as MatchResultWrapper
                    if (!entry.isEnabled) {
                        allEnabled = false
                        // Stops at the first disabled entry. For {a: enabled, b: disabled} this
                        // returns null without looking at later entries.
                        break
                    }
                }
                val result : Map<*, *>?
                if (allEnabled) {
                    result = map
                } else {
                    result = null
                }
                return result
            }
        }
    }
    companion object {
        /**
         * Each instance is created once and shared. The field names are labels only; the index
         * passed to the constructor alone decides which branch of invoke runs.
         */
        @JvmField public val linkHtmlFormatter: LambdaRegistry = LambdaRegistry(0)
        @JvmField public val navGraphBuilder: LambdaRegistry = LambdaRegistry(1)
        @JvmField public val cachedTokenResolver: LambdaRegistry = LambdaRegistry(2)
        @JvmField public val extractSecondGroup: LambdaRegistry = LambdaRegistry(3)
        @JvmField public val jsonLenient: LambdaRegistry = LambdaRegistry(4)
        @JvmField public val circularProgressSemantics: LambdaRegistry = LambdaRegistry(5)
        @JvmField public val firstEnabledLabel: LambdaRegistry = LambdaRegistry(6)
        @JvmField public val firstEnabledIcon: LambdaRegistry = LambdaRegistry(7)
        @JvmField public val firstEnabledValue: LambdaRegistry = LambdaRegistry(8)
        @JvmField public val circularIndicatorSemantics: LambdaRegistry = LambdaRegistry(9)
        @JvmField public val iconSemanticsTen: LambdaRegistry = LambdaRegistry(10)
        @JvmField public val ignoreResult11: LambdaRegistry = LambdaRegistry(11)
        @JvmField public val ignoreResult12: LambdaRegistry = LambdaRegistry(12)
        @JvmField public val ignoreResult13: LambdaRegistry = LambdaRegistry(13)
        @JvmField public val ignoreResult14: LambdaRegistry = LambdaRegistry(14)
        @JvmField public val ignoreResult15: LambdaRegistry = LambdaRegistry(15)
        @JvmField public val ignoreResult16: LambdaRegistry = LambdaRegistry(16)
        @JvmField public val ignoreResult17: LambdaRegistry = LambdaRegistry(17)
        @JvmField public val ignoreResult18: LambdaRegistry = LambdaRegistry(18)
        @JvmField public val nullHttpsConfig: LambdaRegistry = LambdaRegistry(19)
        @JvmField public val addCallbackNoOp: LambdaRegistry = LambdaRegistry(20)
        @JvmField public val listOrEmpty: LambdaRegistry = LambdaRegistry(21)
        @JvmField public val extractFirstLabel: LambdaRegistry = LambdaRegistry(22)
        @JvmField public val extractNestedValue: LambdaRegistry = LambdaRegistry(23)
        @JvmField public val extractEnabledFlag: LambdaRegistry = LambdaRegistry(24)
        @JvmField public val navArgumentType: LambdaRegistry = LambdaRegistry(25)
        @JvmField public val mergeOptionalLists: LambdaRegistry = LambdaRegistry(26)
        @JvmField public val combineMediaSources: LambdaRegistry = LambdaRegistry(27)
        @JvmField public val boldPatternTransform: LambdaRegistry = LambdaRegistry(28)
        @JvmField public val italicPatternTransform: LambdaRegistry = LambdaRegistry(29)
    }
}
