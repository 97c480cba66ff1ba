// Stand-in for the core library's font resources: fonts read through Resources, kept once loaded.
package fonts

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.util.TypedValue

object FontResources {
    @JvmField
    val typedValueCache = ThreadLocal<TypedValue>()

    private val loaded = HashMap<Int, Typeface>()

    @JvmStatic
    fun getFont(context: Context, id: Int): Typeface? =
        if (id == 0) throw Resources.NotFoundException("No font resource") else loaded.getOrPut(id) { context.resources.getFont(id) }

    /** With [cachedOnly], only a font already loaded is given; otherwise [callback] hears the result too. */
    @JvmStatic
    fun loadFont(context: Context, id: Int, value: TypedValue, style: Int, callback: FontCallback?, fromInflater: Boolean, cachedOnly: Boolean): Typeface? {
        if (cachedOnly) return loaded[id]
        val typeface = getFont(context, id)!!
        callback?.loaded(typeface)
        return typeface
    }
}
