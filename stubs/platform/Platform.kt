// Stand-in for the link SDK's URL launcher (opens a URL in the browser) and its popUpTo options.
package platform

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.PopUpToBuilder
import routes.PopUpTarget

class LinkLauncher(private val context: Context) {
    fun open(url: String) = context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

class PopUpToConfigurer(@JvmField val target: PopUpTarget, @JvmField val kind: Int) : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) { builder.inclusive = target.inclusive }
}
