// Stand-in for the payments SDK's request header factory: the base headers of the given request options.
package l5

import dk.RequestOptions

class RequestHeadersFactory {
    fun a(options: RequestOptions): Map<String, String> = mapOf("Accept-Charset" to options.charset)
}
