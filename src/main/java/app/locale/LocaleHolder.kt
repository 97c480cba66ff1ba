/*
 * Each instance.get() reads the default locale list anew. primary() wraps the first entry in
 * PlatformLocale, then AppLocale.
 */
package app.locale

import android.os.LocaleList
import java.util.function.Supplier

/** The device's locales, first the primary one. */
object LocaleHolder {
    class PlatformLocale(val javaLocale: java.util.Locale)

    class AppLocale(val platformLocale: PlatformLocale)

    class Locales(private val list: LocaleList) {
        /**
         * Reads index 0, so the list must not be empty.
         */
        fun primary() = AppLocale(PlatformLocale(list[0]))
    }

    @JvmField val instance = Supplier { Locales(LocaleList.getDefault()) }
}
