// Stand-in for the payments SDK's JSON helpers.
package json

import org.json.JSONObject

object JsonUtils {
    /** The string under [name], or null when it is absent or JSON null. */
    @JvmStatic
    fun optString(name: String, json: JSONObject): String? =
        if (json.isNull(name)) null else json.optString(name)
}
