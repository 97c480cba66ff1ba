package ui.session

/** A payload's load status. */
enum class PayloadStatus { LOADING }
