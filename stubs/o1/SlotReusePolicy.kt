// Stand-in for Compose's lazy-layout slot reuse policy: holds its factory.
package o1

class SlotReusePolicy(@JvmField val factory: LazyLayoutItemContentFactory)
