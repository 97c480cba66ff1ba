// Stand-in for the login host: the handler that its activity results go to.
package login

fun interface ResultHandler {
    fun onResult(requestCode: Int, resultCode: Int, data: android.content.Intent?): Boolean
}

class LoginHost(private val handler: ResultHandler) {
    fun resultHandler() = handler
}
