package app.lambda

/** A one-argument callback that the app's case lambdas implement and hand to each other. */
interface LambdaBase : (Any?) -> Any?
