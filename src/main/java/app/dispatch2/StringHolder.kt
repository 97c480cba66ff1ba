package app.dispatch2

/** A holder of one string, which DispatchLambda kind 0 hands out. */
class StringHolder(@JvmField val value: String)
