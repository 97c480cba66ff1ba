package app.core

/** Binds the core services in a component; the mask tells which arguments were left to their defaults. */
class CoreModule(val mask: Int)
