// Stand-in for the payments SDK's configuration, preference store and request options under their obfuscated names.
package dk



/** Request options: the charset that requests are sent in. */
class c1_2(@JvmField val charset: String) {
    companion object {
        @JvmField val f = c1_2("UTF-8")
    }
}
