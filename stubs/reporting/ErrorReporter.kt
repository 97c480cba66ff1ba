// Stand-in for the 3DS SDK's error reporter interface.
package reporting

interface ErrorReporter {
    fun reportError(t: Throwable)
}
