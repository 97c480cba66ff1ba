// Stand-in for Compose's composer under the name the session screen imports: the one composer stand-in.
package compose.core

typealias Composer = androidx.compose.runtime.Composer
