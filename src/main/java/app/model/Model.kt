package app.model

/** A value parsed from server data. */
interface Model
