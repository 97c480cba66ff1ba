// Stand-in for the JSON library's settings builder.
package json

class JsonSettings {
    var ignoreUnknownKeys = false
    var isLenient = false
    var coerceInputValues = false
    var encodeDefaults = false
}
