// Stand-in for the navigation library's navigator-name annotation and its cache of names by class.
package androidx.navigation

@Retention(AnnotationRetention.RUNTIME)
annotation class NavigatorName(val value: String)

object NavigatorNames {
    val b = HashMap<Class<*>, String>()
}
