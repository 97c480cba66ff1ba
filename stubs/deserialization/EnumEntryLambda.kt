// Stand-in for the memo lambda that finds an enum entry's proto by name.
package deserialization

import app.bridge2.PlatformBridge

class EnumEntryLambda(private val mode: Int, private val owner: PlatformBridge, private val descriptor: DeserializedClassDesc) : (Any?) -> Any? {
    override fun invoke(name: Any?) = (owner.host as Map<*, *>)[name]
}
