package app.dispatch2

/** A holder of one string, which DispatchLambda kind 0 hands out. */
class n_2(@JvmField val x: String)
