// Stand-in for an async value: Loading (with the value it retains), Success, Fail.
package async

open class AsyncValue(private val value: Any?) {
    fun value() = value
}

class Loading(value: Any? = null) : AsyncValue(value)

class Success(value: Any?) : AsyncValue(value)

class Fail(@JvmField val error: Throwable) : AsyncValue(null)
