// Stand-in for Compose's providable composition local: its default value, read through the composer that it is provided to.
package androidx.compose.runtime

class ProvidableCompositionLocal(@JvmField val defaultValue: Any?) : CompositionLocal<Any?>({ defaultValue })
