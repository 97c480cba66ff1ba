// Stand-in for a response body's decoder: hands on to kotlinx-serialization's Json.
package requests

import kotlinx.serialization.DeserializationStrategy

class BodyHolder(@JvmField val json: JsonCodec) {
    class JsonCodec(private val json: kotlinx.serialization.json.Json) {
        fun decode(deserializer: DeserializationStrategy<Any?>?, body: String) = json.decodeFromString(deserializer!!, body)
    }
}
