/*
 * Reads a text appearance style into fields once, at construction, and applies them to a
 * TextPaint. It applies size, the color and shadow for the paint's current drawable state, letter
 * spacing when the style sets it, and a typeface. The typeface is resolved in layers. If the font
 * resource is already cached, it is loaded synchronously. Otherwise a system typeface is built
 * from the family name or the numeric family, and an asynchronous load then passes the final font
 * to a callback. fontResolved records that resolution has finished, so later getFont calls return
 * the stored font.
 */
package ui.text

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.util.Log
import android.util.TypedValue
import attrs.Styleable
import com.google.android.material.resources.TextAppearanceFontCallback
import com.google.android.material.resources.TypefaceUtils
import fonts.FontResources
import resources.ResourceUtils

class TextAppearance(context: Context, id: Int) {
    var textSize: Float
    var textColor: ColorStateList?
    val hasLetterSpacing: Boolean
    val letterSpacing: Float
    val shadowDx: Float
    val shadowColor: ColorStateList?
    val shadowDy: Float
    val shadowRadius: Float
    val fontFamily: Int
    val textStyle: Int
    val fontFamilyName: String?
    val fontResId: Int
    var font: Typeface? = null
    /**
     * Once true, getFont returns font without loading again. It is set even after a failed load,
     * so a failure is never retried.
     */
    var fontResolved = false

    init {
        // Values are read by index into the Styleable.TEXT_APPEARANCE array. Each getter's last
        // argument is the value used when the style omits that attribute.
        val ta = context.obtainStyledAttributes(id, Styleable.TEXT_APPEARANCE)
        textSize = ta.getDimension(0, 0f)
        textColor = ResourceUtils.getColorStateList(context, ta, 3)
        ResourceUtils.getColorStateList(context, ta, 4)
        ResourceUtils.getColorStateList(context, ta, 5)
        textStyle = ta.getInt(2, Typeface.NORMAL)
        fontFamily = ta.getInt(1, 1)
        // Index 12 wins when present. Both the font resource id and the family name come from the
        // same index.
        val fontIndex = if (ta.hasValue(12)) 12 else 10
        fontResId = ta.getResourceId(fontIndex, 0)
        fontFamilyName = ta.getString(fontIndex)
        ta.getBoolean(14, false)
        shadowColor = ResourceUtils.getColorStateList(context, ta, 6)
        shadowDx = ta.getFloat(7, 0f)
        shadowDy = ta.getFloat(8, 0f)
        shadowRadius = ta.getFloat(9, 0f)
        // The first typed array is recycled before the second one is obtained.
        ta.recycle()

        val letterSpacingAttrs = context.obtainStyledAttributes(id, Styleable.MATERIAL_TEXT_APPEARANCE)
        // This flag tells an explicit zero apart from an absent value. When spacing is absent,
        // applyStyleToPaint leaves the paint's own spacing unchanged.
        hasLetterSpacing = letterSpacingAttrs.hasValue(0)
        letterSpacing = letterSpacingAttrs.getFloat(0, 0f)
        letterSpacingAttrs.recycle()
    }

    /**
     * Does nothing if font is already set. Otherwise it tries the family name first. If that gives
     * nothing, it maps fontFamily 1, 2 and 3 to sans-serif, serif and monospace, and any other
     * value to DEFAULT. Either way, the result is styled with textStyle.
     */
    fun ensureTypeface() {
        if (font == null && fontFamilyName != null) {
            font = Typeface.create(fontFamilyName, textStyle)
        }

        if (font == null) {
            when (fontFamily) {
                1 -> font = Typeface.SANS_SERIF
                2 -> font = Typeface.SERIF
                3 -> font = Typeface.MONOSPACE
                else -> font = Typeface.DEFAULT
            }
            font = Typeface.create(font, textStyle)
        }
    }

    fun getFont(context: Context): Typeface? {
        if (fontResolved) {
            return font
        }

        // A restricted context skips loading. A missing or unsupported resource is ignored
        // silently, while any other exception is logged. In every case, ensureTypeface then
        // supplies a fallback typeface.
        if (!context.isRestricted) {
            try {
                font = FontResources.getFont(context, fontResId)

                if (font != null)
                    font = Typeface.create(font, textStyle)
            } catch (ignored: UnsupportedOperationException) {
            } catch (ignored: Resources.NotFoundException) {
            } catch (e: Exception) {
                Log.d("TextAppearance", "Error loading font " + fontFamilyName, e)
            }
        }

        ensureTypeface()
        fontResolved = true

        return font
    }

    fun getFontAsync(
        context: Context,
        fontCallback: TextAppearanceFontCallback
    ) {
        if (hasCachedFont(context)) {
            getFont(context)
        } else {
            ensureTypeface()
        }
        val fontCallbackId = fontResId

        // A resource id of 0 means there is no font to load, so the typeface from ensureTypeface
        // is final.
        if (0 == fontCallbackId)
            fontResolved = true

        // Already resolved, so the callback fires synchronously with the stored font.
        if (fontResolved) {
            fontCallback.onFontRetrieved(font, true)
            return
        }

        try {
            val proxyCallback = FontLoadCallback(this, fontCallback)
            val props = FontResources.typedValueCache
            // A restricted context never starts a load. The proxy callback is signalled directly
            // instead.
            if (context.isRestricted) {
                proxyCallback.t(-4)
            } else {
                FontResources.loadFont(context,
                    fontCallbackId,
                    TypedValue(),
                    0,
                    proxyCallback,
                    false,
                    false)
            }
        } catch (e: Resources.NotFoundException) {
            // Both failure paths mark the font as resolved, so the fallback typeface stays, and
            // they report a failure code to the caller's callback.
            fontResolved = true
            fontCallback.onFontRetrievalFailed(1)
        } catch (e: Exception) {
            Log.d("TextAppearance", "Error loading font $fontFamilyName", e)
            fontResolved = true
            fontCallback.onFontRetrievalFailed(-3)
        }
    }

    /**
     * Returns true only for a nonzero resource id on an unrestricted context where loadFont,
     * called with no callback, returns a typeface.
     */
    fun hasCachedFont(context: Context): Boolean {
        var isOnCache = false
        if (fontResId != 0) {
            val props = FontResources.typedValueCache
            if (!context.isRestricted)
                isOnCache = FontResources.loadFont(context,
                    fontResId,
                    TypedValue(),
                    0,
                    null,
                    false,
                    true) != null
        }
        return isOnCache
    }

    /**
     * Text defaults to black and the shadow to transparent when the style sets no color for them.
     */
    fun updateTextPaintDrawState(context: Context, textPaint: TextPaint, fontCallback: TextAppearanceFontCallback) {
        applyFont(context, textPaint, fontCallback)
        val textColor = this.textColor
        val stateColor =
            if (textColor != null) textColor.getColorForState(textPaint.drawableState, textColor.defaultColor)
            else Color.BLACK
        textPaint.color = stateColor
        val shadowColorInt =
            if (shadowColor != null) shadowColor.getColorForState(textPaint.drawableState, shadowColor.defaultColor)
            else Color.TRANSPARENT
        textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColorInt)
    }

    fun applyFont(context: Context, textPaint: TextPaint, fontCallback: TextAppearanceFontCallback) {
        // When the font is cached, the final typeface is applied now. Otherwise the fallback is
        // applied at once and PaintFontCallback receives the result of the asynchronous load.
        if (hasCachedFont(context)) {
            applyStyleToPaint(context, textPaint, getFont(context))
        } else {
            ensureTypeface()
            applyStyleToPaint(context, textPaint, font)
            getFontAsync(context, PaintFontCallback(this, context, textPaint, fontCallback))
        }
    }

    fun applyStyleToPaint(context: Context, paint: TextPaint, typeface: Typeface?) {
        val maybeFont = TypefaceUtils.maybeCopyWithFontWeightAdjustment(context.resources.configuration, typeface)
        // A non-null adjusted typeface replaces the typeface passed in.
        val font = maybeFont ?: typeface

        paint.typeface = font

        // Style bits requested but missing from the typeface are faked on the paint.
        val fakeStyle = textStyle and font!!.style.inv()
        paint.isFakeBoldText = (fakeStyle and Typeface.BOLD) != 0
        paint.textSkewX = (if ((fakeStyle and Typeface.ITALIC) != 0) -0.25f else 0f)

        paint.textSize = textSize

        if (hasLetterSpacing) {
            paint.letterSpacing = letterSpacing
        }
    }
}
