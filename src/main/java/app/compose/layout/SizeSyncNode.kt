package app.compose.layout

/** What owns a size-synced pointer input. */
open class SizeSyncOwner

/** The node whose centre follows its measured size. */
class SizeSyncNode : SizeSyncOwner() {
    class Center {
        @JvmField var c = 0L
    }

    @JvmField val centerState = Center()
}

/** The gesture block that runs for the node. */
class SizeSyncBlock(@JvmField val node: SizeSyncNode, @JvmField val completion: Any?)
