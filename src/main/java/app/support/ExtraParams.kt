package app.support

import java.util.UUID

/** Parameters added to every logged event of this process. */
object ExtraParams {
    private val sessionId = UUID.randomUUID().toString()

    @JvmStatic
    fun sessionId(): String = sessionId
}
