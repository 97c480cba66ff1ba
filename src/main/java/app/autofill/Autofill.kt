package app.autofill

import android.graphics.RectF
import android.view.View
import android.view.autofill.AutofillManager

/** A field that autofill may fill: its virtual [id] and its [bounds] once it is laid out. */
class AutofillEntry(val id: Int) {
    var bounds: RectF? = null
}

/** Tells an autofill service about the fields of a screen. */
interface Autofiller

/** The autofiller of a view: the platform's autofill [manager] hears about [view]'s virtual fields. */
class ViewAutofiller(val view: View) : Autofiller {
    val manager: AutofillManager = view.context.getSystemService(AutofillManager::class.java)!!
}
