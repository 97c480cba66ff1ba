// Stand-in for an asynchronous result: success (Success), failure (Fail), loading (Loading) and not started (Uninitialized.b), each success or failure with its value in b (a(): the success's value); a bank-link state with a payload (AsyncHolder, AsyncValue) and the sheet's close action (AsyncHelpers).
package rm

import km.SheetResultValue

abstract class Async {
    /** The success's value, else null. */
    fun a(): Any? = (this as? Success)?.b
}

data class Success(@JvmField val b: Any?) : Async()

data class Fail(@JvmField val b: Any?) : Async()

class Loading : Async()

class Uninitialized private constructor() : Async() {
    companion object {
        @JvmField val b = Uninitialized()
    }
}

data class AsyncHolder(val f: Any?) {
    companion object {
        fun a(s: AsyncHolder, a: Any?, f: Any?, g: Boolean, mask: Int) = AsyncHolder(if (mask and 32 != 0) s.f else f)
    }
}

data class AsyncValue(val a: SheetResultValue)

object AsyncHelpers {
    /** Closes the sheet of [viewModel] with error a and reason b. */
    fun l(viewModel: nativesheet.FlowViewModel, a: Any?, b: Any?, mask: Int) = nativesheet.FlowViewModel.close(viewModel, a as Throwable?, b, mask)
}
