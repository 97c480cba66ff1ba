// Stand-in for the link-accounts form and its holder; copyWith keeps each field whose mask bit is set.
package linkaccounts

import async.AsyncValue

data class FormBase(
    val title: String?, val accounts: List<*>?, val selectedAccountIds: List<*>?, val addNewAccount: Any?, val consumerSessionClientSecret: String?,
    val defaultCta: String?, val pane: Any?, val metadata: Any?, val enabled: Boolean, val notice: Any?, val message: String?, val footerNotice: Any?, val visible: Boolean,
)

data class FormHolder(val payload: AsyncValue?, val error: Any?, val effect: Any?) {
    companion object {
        @JvmStatic
        fun copyWith(holder: FormHolder, payload: AsyncValue?, error: Any?, effect: Any?, mask: Int) = FormHolder(
            if (mask and 1 != 0) holder.payload else payload,
            if (mask and 2 != 0) holder.error else error,
            if (mask and 4 != 0) holder.effect else effect,
        )
    }
}
