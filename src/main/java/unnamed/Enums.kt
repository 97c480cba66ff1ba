package unnamed

/** Horizontal placement of a header or styled text. */
enum class Alignment { LEFT, CENTER, RIGHT }

/** Vertical placement of the screen's content. */
enum class VerticalAlignment { TOP, CENTER, BOTTOM }

/** Weight of a styled text. */
enum class Emphasis { NORMAL, BOLD }
