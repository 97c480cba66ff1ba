// Stand-in for a response body's decoder: hands on to kotlinx-serialization's Json.
package requests

class BodyHolder(@JvmField val json: JsonCodec) {
    class JsonCodec(private val json: kotlinx.serialization.json.Json) {
        fun decode(deserializer: decoding.Deserializer?, body: String) = json.decodeFromString(deserializer!!, body)
    }
}
