// Stand-in for an obfuscated helper class; ParcelCreator takes only its class loader; R makes a reflection type of a class.
package n5

object a_2 {
    @JvmStatic
    fun R(classifier: kotlin.reflect.KClass<*>, nullable: Boolean) = ss.m1_2(classifier, nullable)
}
