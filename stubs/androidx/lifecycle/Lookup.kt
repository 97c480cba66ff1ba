// Stand-in for AndroidX lifecycle's view-model store owner, factory, saved-state models and a clearable holder.
package androidx.lifecycle

open class x1 {
    val store = HashMap<String, Any>()
}

class ViewModelStoreOwnerImpl(val kind: Int) {
    fun create(type: Class<*>): Any = type.getDeclaredConstructor().newInstance()
}

class ViewModelFactoryMarker

class ClearableHolder {
    var m: Any? = null
}
