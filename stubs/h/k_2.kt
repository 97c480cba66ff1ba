// Stand-in for the obfuscated IntentSender request: the sender, fill-in Intent and two flag sets.
package h

import android.content.Intent
import android.content.IntentSender

class k_2(@JvmField val a: IntentSender, @JvmField val b: Intent?, @JvmField val c: Int, @JvmField val d: Int)
