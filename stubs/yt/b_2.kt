// Stand-in for a message parser that reads a stream with an extension registry.
package yt

interface y_2

interface b_2 : y_2 {
    fun a(stream: java.io.InputStream, registry: Any?): Any?
}
