package app.bridge

/** An error that ends a call: its code and description. */
class ErrorInfo {
    lateinit var code: String
    lateinit var description: String
}
