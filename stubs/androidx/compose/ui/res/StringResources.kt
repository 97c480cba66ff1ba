// Stand-in for Compose's string resources, read from the composer's context.
package androidx.compose.ui.res

import androidx.compose.runtime.ComposerImpl

fun stringResource(id: Int, c: Any?): String = (c as ComposerImpl).context!!.getString(id)

fun stringResource(id: Int, args: Array<Any?>, c: Any?): String = (c as ComposerImpl).context!!.getString(id, *args)
