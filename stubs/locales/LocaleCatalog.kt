// Stand-in for Compose's locale list: the device's locales, first the preferred one.
package locales

import java.util.Locale

class PlatformLocale(val javaLocale: Locale)

class LocaleInfo(val platformLocale: PlatformLocale)

class LocaleCatalog {
    fun current(): List<LocaleInfo> {
        val locales = android.os.LocaleList.getDefault()
        return List(locales.size()) { LocaleInfo(PlatformLocale(locales[it])) }
    }

    companion object {
        @JvmField
        val INSTANCE = LocaleCatalog()
    }
}
