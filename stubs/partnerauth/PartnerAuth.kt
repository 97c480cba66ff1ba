// Stand-in for the partner-auth screen's state and its effects; copyWith keeps each field whose mask bit is set (bit 0 is the session, which it never takes).
package partnerauth

import authsession.AuthPrompt
import financialmodel.AuthFlowLink
import financialmodel.Institution

enum class AuthStatus { NONE, ON_EXTERNAL_ACTIVITY }

class Session(private val flowId: String?, private val sessionId: String) {
    fun flowId() = flowId
    fun sessionId() = sessionId
}

data class PromptEffect(val prompt: AuthPrompt?, val code: Int?)

data class OpenAuthFlowEffect(val flowId: String?, val link: AuthFlowLink?, val sessionId: String)

data class OpenUrlEffect(val url: String?)

data class PartnerAuthState(val session: Session, val loading: Boolean, val institution: Institution?, val status: AuthStatus?, val effect: Any?) {
    companion object {
        @JvmStatic
        fun copyWith(state: PartnerAuthState, loading: Boolean, institution: Institution?, status: AuthStatus?, effect: Any?, mask: Int) = state.copy(
            loading = if (mask and 2 != 0) state.loading else loading,
            institution = if (mask and 4 != 0) state.institution else institution,
            status = if (mask and 8 != 0) state.status else status,
            effect = if (mask and 16 != 0) state.effect else effect,
        )
    }
}
