// Stand-in for the payments SDK's configuration, preference store and request options under their obfuscated names.
package dk



/** Request options: the charset that requests are sent in. */
class RequestOptions(@JvmField val charset: String) {
    companion object {
        @JvmField val f = RequestOptions("UTF-8")
    }
}
