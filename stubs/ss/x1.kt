// Stand-in for Kotlin reflection's Java class lookup and a class's reflection data.
package ss

object x1 {
    fun j(k: ys.g_2): Class<*>? = k.kClass.java
}

class KClassImpl(@JvmField val b: Class<*>)
