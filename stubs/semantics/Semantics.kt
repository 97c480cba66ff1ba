// Stand-in for Compose's semantics: a receiver that keeps the values and actions set on it.
package semantics

class SemanticsReceiver {
    val values = LinkedHashMap<String, Any?>()
}

class SemanticsKey(val name: String) {
    fun setValue(receiver: SemanticsReceiver, property: Any?, value: Any?) {
        receiver.values[name] = value
    }
}

object SemanticsKeys {
    @JvmField val LABEL = SemanticsKey("paneTitle")
}

object SemanticsProps {
    @JvmField val properties = arrayOfNulls<Any>(3)

    fun dismiss(receiver: SemanticsReceiver, action: () -> Any?) {
        receiver.values["dismiss"] = action
    }
}
