package app.threeds

/** A 3DS protocol error: its description, its code and the message that caused it. */
data class ErrorInfo(val description: String, val code: Int, val json: String)

/** A line item of a 3DS message. */
class ItemRecord(val name: String, val id: String, val criticality: Boolean, val data: Map<String, Any?>)
