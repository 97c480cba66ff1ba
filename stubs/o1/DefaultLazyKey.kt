// Stand-in for Compose's default lazy-layout key: a parcelable that holds one item index.
package o1

class DefaultLazyKey(@JvmField val a: Int)
