package app.reflect.name

/** The name of a member. */
data class Name(val identifier: String)
