// Stand-in for a message parser that reads a stream with an extension registry.
package yt

interface Parser

interface MessageParser : Parser {
    fun parseFrom(stream: java.io.InputStream, registry: Any?): Any?
}
