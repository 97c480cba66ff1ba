// Stand-in for the payments SDK's card widgets and screens: their context, request source, flags, view binding and view model.
package lq

import android.app.Application
import android.content.Context
import android.view.View

class j2_2(@JvmField val a: Context)

/** Where a request comes from: [p0] is the page that refers it, if any. */
class RequestSource(@JvmField val p0: String?)

class l3_2(@JvmField val d: RequestSource)

class m3_2 {
    @JvmField var g = false
}

class CardBinding(@JvmField val c: View)

class i0_2(private val binding: CardBinding) {
    fun `getViewBinding$payments_core_release`() = binding
}

/** Makes view models that take the application. */
class a3_2(private val application: Application) : k.Factory {
    override fun create(type: Class<*>): Any = type.getConstructor(Application::class.java).newInstance(application)
}

class b3_2(@JvmField val application: Application) : androidx.lifecycle.ViewModel()
