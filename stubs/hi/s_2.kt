// Stand-in for the map's scroll modes.
package hi

enum class s_2 { HORIZONTAL, VERTICAL, HORIZONTAL_AND_VERTICAL }
