// Stand-in for the payments SDK's card widgets and screens: their context, request source, flags, view binding and view model.
package lq

import android.app.Application
import android.content.Context
import android.view.View

class CardContext(@JvmField val a: Context)

/** Where a request comes from: [p0] is the page that refers it, if any. */
class RequestSource(@JvmField val p0: String?)

class CardRequestSource(@JvmField val d: RequestSource)

class CardFlags {
    @JvmField var g = false
}

class CardBinding(@JvmField val c: View)

class CardWidget(private val binding: CardBinding) {
    fun `getViewBinding$payments_core_release`() = binding
}

/** Makes view models that take the application. */
class CardViewModelFactory(private val application: Application) : k.Factory {
    override fun create(type: Class<*>): Any = type.getConstructor(Application::class.java).newInstance(application)
}

class CardViewModel(@JvmField val application: Application) : androidx.lifecycle.ViewModel()
