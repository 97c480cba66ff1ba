/*
 * Bundles thirty small one-argument functions into one class, where the constructor id alone picks
 * the behaviour on every call. invoke casts its argument to the type that id expects, then either
 * computes the result inline or forwards to a helper method that branches on the same id again.
 * Instances hold no state beyond id, and the companion keeps one shared instance for each id from
 * 0 to 29. The helper methods are public, so calling one directly on an instance whose id it does
 * not list runs its else branch.
 */
package app.payment.form

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.ravn.freebee.R
import cv.CompiledFlow
import cv.Flows
import cv.UiValue
import dq.FieldConfig
import dq.FieldSink
import dq.FieldElement
import dq.FieldController
import dq.FieldIdentifier
import hq.FormFieldEntry
import j3.SemanticsConfiguration
import j3.SemanticsProperties
import jo.HashedCollection
import jo.TextSegments
import jo.AddressLauncher
import kq.CombinedPair
import n2.FocusProperties
import nv.JsonBuilder
import pp.FormEntryValue
import qk.Country
import sn.CardBrand
import so.SheetFlow
import t9.CountryFlags
import xu.MatcherMatchResult

/** Shared implementation of several one-argument lambdas, selected by [id]. */
class FormLambda(@JvmField val id: Int) : (Any?) -> Any? {

    /**
     * Turns each controller into one flow, chosen by id: element.f().i() for 23, element.d() for
     * 24 and 25, and element.e() for 26 or any other id. Those flows feed both a combined flow and
     * a TextSegments, each built with its own per-id constant, and the two are returned together
     * as a CombinedPair.
     */
    fun combineFieldValues(list: List<FieldController>): UiValue {
        // This list is always empty, so the fallbacks below are constants: id 23 falls back to a
        // flow of null, because filterNotNull().firstOrNull() on an empty list is null, and the
        // other ids fall back to a flow of an empty list.
        val empty = emptyList<List<Any?>>()
        when (id) {
            23 -> {
                val values = ArrayList<CompiledFlow<*>>(list.size)
                for (element in list) {
                    values.add(element.f().i())
                }
                // An empty controller list yields a single-value fallback flow; otherwise the
                // collected flows are copied into an array for HashedCollection.
                val flow: CompiledFlow<*> = if (values.isEmpty()) {
                    Flows.flowOf(empty.filterNotNull().firstOrNull() as FieldElement?)
                } else {
                    HashedCollection(values.toList().toTypedArray(), 7)
                }
                return CombinedPair(flow, TextSegments(6, values))
            }
            24 -> {
                val values = ArrayList<CompiledFlow<*>>(list.size)
                for (element in list) {
                    values.add(element.d())
                }
                val flow: CompiledFlow<*> = if (values.isEmpty()) {
                    Flows.flowOf(empty.flatten())
                } else {
                    HashedCollection(values.toList().toTypedArray(), 8)
                }
                return CombinedPair(flow, TextSegments(7, values))
            }
            25 -> {
                val values = ArrayList<CompiledFlow<*>>(list.size)
                for (element in list) {
                    values.add(element.d())
                }
                val flow: CompiledFlow<*> = if (values.isEmpty()) {
                    Flows.flowOf(empty.flatten())
                } else {
                    HashedCollection(values.toList().toTypedArray(), 9)
                }
                return CombinedPair(flow, TextSegments(8, values))
            }
            else -> {
                val values = ArrayList<CompiledFlow<*>>(list.size)
                for (element in list) {
                    values.add(element.e())
                }
                val flow: CompiledFlow<*> = if (values.isEmpty()) {
                    Flows.flowOf(empty.flatten())
                } else {
                    HashedCollection(values.toList().toTypedArray(), 10)
                }
                return CombinedPair(flow, TextSegments(9, values))
            }
        }
    }

    /**
     * Ids 12 and 15 reach this method, and both branches call state.a(), so the result does not
     * depend on id.
     */
    fun stateFlag(state: FieldSink): Boolean = when (id) {
        12 -> state.a()
        else -> state.a()
    }

    /**
     * Ids 11 and 14 reach this method, and both trim leading and trailing whitespace, so "  4242 "
     * becomes "4242".
     */
    fun normalizeText(text: String): String = when (id) {
        11 -> text.trim()
        else -> text.trim()
    }

    /**
     * Id 27 returns country.b alone; any other id, including 28, puts CountryFlags.g(country.a.a)
     * and one space in front of it.
     */
    fun countryLabel(country: Country): String = when (id) {
        27 -> country.b
        else -> "${CountryFlags.g(country.a.a)} ${country.b}"
    }

    /**
     * Builds a month entry for id 7 and a year entry for any other id (8 through invoke), both
     * from a four-character result of oj.f_2.f0. number stays -1 when the value is null or that
     * result is not four characters long, and both cases then produce the text "-1".
     * requireNotNull throws IllegalArgumentException when the chosen two characters do not parse
     * as an integer.
     */
    fun expiryEntry(entry: FormFieldEntry): Pair<FieldIdentifier, FormFieldEntry> {
        var number = -1
        when (id) {
            7 -> {
                val spec = FieldIdentifier.z
                val raw = entry.value
                if (raw != null) {
                    val digits = oj.f_2.f0(raw)
                    if (digits.length == 4) {
                        // First two digits are the month.
                        number = requireNotNull(digits.take(2).toIntOrNull())
                    }
                }
                // For "0725" the month is 7 and padStart gives "07"; -1 is already two characters
                // long and stays "-1".
                val month = number.toString().padStart(2, '0')
                return Pair(spec, FormFieldEntry(month, entry.isComplete))
            }
            else -> {
                val spec = FieldIdentifier.X
                val raw = entry.value
                if (raw != null) {
                    val digits = oj.f_2.f0(raw)
                    if (digits.length == 4) {
                        // Last two digits are the year within the 2000s.
                        number = requireNotNull(digits.takeLast(2).toIntOrNull()) + 2000
                    }
                }
                // For "0725" the year is 25 + 2000, giving "2025".
                val year = number.toString()
                return Pair(spec, FormFieldEntry(year, entry.isComplete))
            }
        }
    }

    /**
     * Both ids pass true as the entry's second argument. Id 5 stores brand.a under
     * FieldIdentifier.f for every brand; other ids, such as 6, store it under FieldIdentifier.w
     * and use null in place of brand.a for CardBrand.Unknown.
     */
    fun brandEntry(brand: CardBrand): Pair<FieldIdentifier, FormFieldEntry> = when (id) {
        5 -> Pair(FieldIdentifier.f, FormFieldEntry(brand.a, true))
        else -> {
            val value = if (brand != CardBrand.Unknown) brand.a else null
            Pair(FieldIdentifier.w, FormFieldEntry(value, true))
        }
    }

    /**
     * Only id 9 changes the receiver; ids 19, 21 and any other id leave it untouched.
     */
    fun applySemantics(receiver: SemanticsPropertyReceiver) {
        when (id) {
            // The cast assumes the receiver is a SemanticsConfiguration and throws
            // ClassCastException for any other receiver type.
            9 -> (receiver as SemanticsConfiguration).put(SemanticsProperties.h, Unit)
            19 -> {
                // No semantics to add.
            }
            else -> {
                // No semantics to add.
            }
        }
    }

    /**
     * Each id casts value to its own expected type, and a mismatched argument throws
     * ClassCastException. Id 29 and any unlisted id fall to the last branch and treat value as
     * FocusProperties.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Forwarded cases let the helper branch on this same id, so each helper's case list must
        // stay in step with the ids routed to it here.
        return when (id) {
            0 -> Flows.map((value as SheetFlow).x(), AddressLauncher.G0)
            1 -> {
                // Pair("page", "2") becomes "page=2"; the two parts are joined without any
                // encoding.
                val (name, paramValue) = value as Pair<String, String>
                "$name=$paramValue"
            }
            2 -> (value as FormEntryValue).a
            3 -> (value as MatcherMatchResult).value
            // No trimming happens here, so " " gives false and only "" gives true.
            4 -> (value as String).length == 0
            5 -> brandEntry(value as CardBrand)
            6 -> brandEntry(value as CardBrand)
            7 -> expiryEntry(value as FormFieldEntry)
            8 -> expiryEntry(value as FormFieldEntry)
            9 -> {
                applySemantics(value as SemanticsPropertyReceiver)
                Unit
            }
            // Returns an Android string resource id, an Int, not the text itself.
            10 -> if (value as CardBrand == CardBrand.AmericanExpress) R.string.stripe_cvc_amex_hint
            else R.string.stripe_cvc_number_hint
            11 -> normalizeText(value as String)
            12 -> stateFlag(value as FieldSink)
            13 -> FieldConfig((value as CardBrand).d, false, null, 10)
            14 -> normalizeText(value as String)
            15 -> stateFlag(value as FieldSink)
            16 -> {
                configureJson(value as JsonBuilder)
                Unit
            }
            17 -> {
                // Maps a letter to its numeric value, 'A' being 10.
                val group = (value as MatcherMatchResult).matcher.group()
                (group.first() - 'A' + 10).toString()
            }
            18 -> {
                configureJson(value as JsonBuilder)
                Unit
            }
            19 -> {
                applySemantics(value as SemanticsPropertyReceiver)
                Unit
            }
            20 -> (value as Boolean).toString()
            21 -> {
                applySemantics(value as SemanticsPropertyReceiver)
                Unit
            }
            22 -> {
                configureJson(value as JsonBuilder)
                Unit
            }
            23 -> combineFieldValues(value as List<FieldController>)
            24 -> combineFieldValues(value as List<FieldController>)
            25 -> combineFieldValues(value as List<FieldController>)
            26 -> combineFieldValues(value as List<FieldController>)
            27 -> countryLabel(value as Country)
            28 -> countryLabel(value as Country)
            else -> {
                (value as FocusProperties).b(false)
                Unit
            }
        }
    }

    /**
     * Every id sets c to true; id 18 also sets j to "#class" and h to true, while ids 16 and 22
     * change nothing else.
     */
    fun configureJson(builder: JsonBuilder) {
        when (id) {
            16 -> builder.c = true
            18 -> {
                builder.c = true
                builder.j = "#class"
                builder.h = true
            }
            else -> builder.c = true
        }
    }

    /**
     * Holds one shared instance per id from 0 to 29; each constant's id must match the branch in
     * invoke and in the helpers that its callers expect.
     */
    companion object {
        @JvmField val CURRENT_SCREEN_MAPPER = FormLambda(0)
        @JvmField val QUERY_PARAM_FORMATTER = FormLambda(1)
        @JvmField val ENTRY_VALUE = FormLambda(2)
        @JvmField val MATCH_VALUE = FormLambda(3)
        @JvmField val IS_EMPTY = FormLambda(4)
        @JvmField val CARD_BRAND_ENTRY = FormLambda(5)
        @JvmField val PREFERRED_BRAND_ENTRY = FormLambda(6)
        @JvmField val EXPIRY_MONTH_ENTRY = FormLambda(7)
        @JvmField val EXPIRY_YEAR_ENTRY = FormLambda(8)
        @JvmField val SEMANTICS_FLAG = FormLambda(9)
        @JvmField val CVC_HINT = FormLambda(10)
        @JvmField val TEXT_NORMALIZER = FormLambda(11)
        @JvmField val FIELD_STATE_FLAG = FormLambda(12)
        @JvmField val BRAND_TRAILING_ICON = FormLambda(13)
        @JvmField val INPUT_TEXT_NORMALIZER = FormLambda(14)
        @JvmField val INPUT_STATE_FLAG = FormLambda(15)
        @JvmField val JSON_DEFAULTS = FormLambda(16)
        @JvmField val LETTER_TO_DIGITS = FormLambda(17)
        @JvmField val JSON_WITH_CLASS_DISCRIMINATOR = FormLambda(18)
        @JvmField val EMPTY_SEMANTICS = FormLambda(19)
        @JvmField val BOOLEAN_TO_STRING = FormLambda(20)
        @JvmField val BLANK_SEMANTICS = FormLambda(21)
        @JvmField val JSON_BASIC = FormLambda(22)
        @JvmField val SECTION_FIELD_VALUES = FormLambda(23)
        @JvmField val FIELD_ELEMENT_VALUES = FormLambda(24)
        @JvmField val ROW_FIELD_ELEMENT_VALUES = FormLambda(25)
        @JvmField val FIELD_ELEMENT_EXTRAS = FormLambda(26)
        @JvmField val COUNTRY_NAME = FormLambda(27)
        @JvmField val COUNTRY_NAME_WITH_FLAG = FormLambda(28)
        @JvmField val DISABLE_FOCUS = FormLambda(29)
    }
}
