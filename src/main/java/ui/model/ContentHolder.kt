package ui.model

/** Holds the payload that a part of the session screen shows. */
data class ContentHolder(val payload: Any?)
