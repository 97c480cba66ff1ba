// Stand-in for the UI library's collector: a flow of values.
package collectors

class Collector(val flow: kotlinx.coroutines.flow.StateFlow<Any?>)
