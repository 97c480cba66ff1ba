package app.dispatch

/** The value that LambdaRegistry's index 20 takes and ignores. */
class y_2
