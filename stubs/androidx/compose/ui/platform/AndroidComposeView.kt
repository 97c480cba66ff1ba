// Stand-in for Compose's Android view, holding its cached system-properties lookup.
package androidx.compose.ui.platform

class AndroidComposeView {
    companion object {
        @JvmField
        var t1: Class<*>? = null

        @JvmField
        var u1: java.lang.reflect.Method? = null
    }
}
