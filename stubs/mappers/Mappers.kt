// Stand-in for the bridge's mappers: a token or an intent as a map of its public getters (getId gives "id").
package mappers

object Mappers {
    @JvmStatic
    fun mapFromObject(value: Any?): Map<String, Any?> {
        val map = java.util.TreeMap<String, Any?>()
        for (m in value!!.javaClass.methods) {
            val n = m.name
            if (n.startsWith("get") && n.length > 3 && m.parameterCount == 0 && m.declaringClass != Any::class.java) {
                map[n[3].lowercaseChar() + n.substring(4)] = m.invoke(value)
            }
        }
        return map
    }

    @JvmStatic fun mapFromToken(token: Any?) = mapFromObject(token)

    @JvmStatic fun mapFromPaymentIntent(intent: Any?) = mapFromObject(intent)

    @JvmStatic fun mapFromSetupIntent(intent: Any?) = mapFromObject(intent)
}
