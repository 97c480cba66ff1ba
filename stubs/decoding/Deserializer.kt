// Stand-in for kotlinx-serialization's deserialization strategy.
package decoding

typealias Deserializer = kotlinx.serialization.DeserializationStrategy<Any?>
