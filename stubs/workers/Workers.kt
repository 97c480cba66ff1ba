// Stand-in for the crash SDK's worker threads.
package workers

import java.util.concurrent.ExecutorService

class Workers(val background: ExecutorService)
