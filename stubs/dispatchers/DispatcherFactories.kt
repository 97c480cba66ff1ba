// Stand-in for the DI factory of the IO dispatcher.
package dispatchers

object DispatcherFactories {
    @JvmField val IO: () -> Any? = { kotlinx.coroutines.Dispatchers.IO }
}
