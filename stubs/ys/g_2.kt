// Stand-in for Kotlin reflection's class type.
package ys

typealias g_2 = kotlin.reflect.KClass<*>
