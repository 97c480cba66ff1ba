// Stand-in for the map's scroll modes.
package hi

enum class ScrollMode { HORIZONTAL, VERTICAL, HORIZONTAL_AND_VERTICAL }
