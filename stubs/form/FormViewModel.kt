// Stand-in for a form's view model: its progress flag, current content, tracker and event listener; the content and submit event.
package form

import io.ContentLines

class FormViewModel(@JvmField val eventTracker: Any?) {
    class Flag {
        @JvmField var value = true
        fun l(v: Boolean) { value = v }
    }

    class Events {
        @JvmField var listener: ((Any?) -> Any?)? = null
    }

    @JvmField val progress = Flag()
    @JvmField val content = androidx.compose.runtime.mutableStateOf<FormContent?>(null)
    @JvmField val events = Events()
}

data class FormContent(val body: String?, val lines: ContentLines, val urgent: String?, val inProgress: Boolean)

data class FormSubmitted(val content: FormContent)
