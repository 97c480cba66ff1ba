// Stand-in for AndroidX core's bundle builder: each pair goes in as a serializable.
package androidx.core.os

fun bundleOf(vararg pairs: Pair<String, Any?>): android.os.Bundle = android.os.Bundle().apply {
    for ((k, v) in pairs) putSerializable(k, v as java.io.Serializable?)
}
