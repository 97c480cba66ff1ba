package app.interop

/** An instance that frees what it holds when the Dart side releases it. */
interface Disposable {
    fun destroy()
}
