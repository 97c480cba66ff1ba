// Stand-in for an obfuscated helper class; ParcelCreator takes only its class loader; R makes a reflection type of a class; x a screen composable that records its call; A a labelled composable that records what it is given.
package n5

import ss.KTypeImpl

object a_2 {
    @JvmStatic fun x(c: androidx.compose.runtime.Composer, changed: Int) = c.record("n5.a_2.x", changed)

    fun A(changed: Int, c: androidx.compose.runtime.Composer, modifier: Any?, label: String) = c.record("n5.a_2.A", modifier, label)

    @JvmStatic
    fun typeOf(classifier: kotlin.reflect.KClass<*>, nullable: Boolean) = KTypeImpl(classifier, nullable)
}
