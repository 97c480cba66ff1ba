// Stand-in for Kotlin reflection's Java class lookup and a class's reflection data.
package ss

import ys.ClassDescriptorImpl

object x1 {
    fun j(k: ClassDescriptorImpl): Class<*>? = k.kClass.java
}

class KClassImpl(@JvmField val b: Class<*>)
