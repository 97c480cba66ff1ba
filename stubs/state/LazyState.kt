// Stand-in for Compose's State and MutableState under the names the actions use.
package state

typealias LazyState = androidx.compose.runtime.State<*>

typealias MutableLazyState = androidx.compose.runtime.MutableState<Any?>
