// Stand-in for the coroutines library's sharing commands.
package cv

enum class g1_2 { START, STOP, STOP_AND_REPLAY_CACHE }
