// Stand-in for the coroutines library's sharing commands.
package cv

enum class SharingCommand { START, STOP, STOP_AND_REPLAY_CACHE }
