// Stand-in for the DI factory of the default locale.
package locale

object LocaleFactories {
    @JvmField val DEFAULT: () -> Any? = { java.util.Locale.getDefault() }
}
