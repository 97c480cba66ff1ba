package app.context

/** Binds the application context in a component; the mask tells which arguments were left to their defaults. */
class ContextModule(val mask: Int)
