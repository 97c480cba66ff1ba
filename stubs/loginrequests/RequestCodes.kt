// Stand-in for the login SDK's request codes: each an offset from the SDK's base code.
package loginrequests

enum class RequestCodes(private val offset: Int) {
    Login(0);

    fun code() = 0xface + offset
}
