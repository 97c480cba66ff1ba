// Stand-in for the IntentSender request: the sender, fill-in Intent and two flag sets.
package androidx.activity.result

import android.content.Intent
import android.content.IntentSender

class IntentSenderRequest(@JvmField val a: IntentSender, @JvmField val b: Intent?, @JvmField val c: Int, @JvmField val d: Int)
