// Stand-in for the JS bridge's readable (ReadableMap) and writable (WritableMap) maps.
package ka

open class ReadableMap : LinkedHashMap<String, Any?>()

class WritableMap : ReadableMap()
