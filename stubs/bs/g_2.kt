// Stand-in for Compose's node updater and string resources.
package bs

import z1.z_2

object g_2 {
    fun p0(c: Any?, value: Any?, set: (MutableMap<String, Any?>, Any?) -> Unit) = set((c as z_2).nodes.last(), value)
    fun w0(id: Int, c: Any?): String = (c as z_2).context!!.getString(id)
    fun x0(id: Int, args: Array<Any?>, c: Any?): String = (c as z_2).context!!.getString(id, *args)
}
