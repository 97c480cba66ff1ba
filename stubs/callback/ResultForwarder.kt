// Stand-in for a result callback that keeps what it was given and may wrap another.
package callback

class ResultForwarder(val delegate: Any?) {
    var result: Any? = null

    fun deliver(result: Any?) {
        this.result = result
    }
}
