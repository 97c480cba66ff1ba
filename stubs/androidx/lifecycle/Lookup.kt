// Stand-in for AndroidX lifecycle's view-model store owner, factory, saved-state models and a clearable holder.
package androidx.lifecycle

open class x1 {
    val store = HashMap<String, Any>()
}

class l1_2(val kind: Int) {
    fun create(type: Class<*>): Any = type.getDeclaredConstructor().newInstance()
}

class n1_2

class j_2 {
    var m: Any? = null
}
