// Stand-in for the coroutines library's CoroutineScope.
package zu

typealias b0_2 = kotlinx.coroutines.CoroutineScope
