package app.marker

/** Marks a type that stands for a kind of value rather than holding one. */
interface Marker
