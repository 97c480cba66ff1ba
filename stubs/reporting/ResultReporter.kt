// Stand-in for the plug-in method result: keeps the error it is given.
package reporting

import callbacks.ResultCallback

class ResultReporter : ResultCallback(0) {
    @JvmField val errors = mutableListOf<String>()

    fun error(code: String, message: String?, details: Any?) {
        errors += "$code: $message"
    }
}
