package app.actions

/** A web address that an action opens. */
class UrlHolder(val url: String)
