// Stand-in for the coroutine launch helper with defaults: the launch helper of `launching`.
package coroutines

typealias CoroutineBuilders = launching.CoroutineLaunch
