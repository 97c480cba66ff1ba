package app.json

import org.json.JSONObject

object JsonReader {
    /** The string under the key, or null when it is absent or null. */
    @JvmStatic
    fun readString(key: String, json: JSONObject): String? = if (json.isNull(key)) null else json.optString(key)
}
