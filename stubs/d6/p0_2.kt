// Stand-in for the navigation library's navigator-name annotation and its cache of names by class.
package d6

@Retention(AnnotationRetention.RUNTIME)
annotation class p0_2(val value: String)

object r0_2 {
    val b = HashMap<Class<*>, String>()
}
