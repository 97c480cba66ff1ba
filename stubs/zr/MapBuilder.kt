// Stand-in for the Kotlin map builder.
package zr

class MapBuilder : LinkedHashMap<String, String>()
