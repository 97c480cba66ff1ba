// Stand-in for Compose's string resources, read from the composer's context.
package androidx.compose.ui.res

fun stringResource(id: Int, c: Any?): String = (c as z1.z_2).context!!.getString(id)

fun stringResource(id: Int, args: Array<Any?>, c: Any?): String = (c as z1.z_2).context!!.getString(id, *args)
