// Stand-in for the payments SDK's request header factory: the base headers of the given request options.
package l5

class a_2 {
    fun a(options: dk.c1_2): Map<String, String> = mapOf("Accept-Charset" to options.charset)
}
