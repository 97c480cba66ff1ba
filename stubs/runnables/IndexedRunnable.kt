// Stand-in for the crash SDK's numbered background step; step 28 stores a marked user id.
package runnables

import app.tasks.UserMetadata

class IndexedRunnable(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 28) (target as UserMetadata).persistUserId()
    }
}
