package app.tag

/** Marks a type whose instances tag values. */
interface Tag
