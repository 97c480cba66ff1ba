// Stand-in for the bank-link sheet's state: a busy flag, manifest, session (with its hosted URL), web status and view effect (OpenAuthFlowEffect or FinishEffect).
package gl

import km.SheetValue

data class SheetState(val isBusy: Boolean, val manifest: Any?, val session: FinancialConnectionsSession?, val webAuthFlowStatus: WebStatus?, val viewEffect: Any?) {
    companion object {
        /** A set bit of [mask] keeps that field; the session is always kept. */
        fun copy(s: SheetState, isBusy: Boolean, manifest: Any?, webAuthFlowStatus: WebStatus?, viewEffect: Any?, mask: Int) = SheetState(
            if (mask and 1 != 0) s.isBusy else isBusy, if (mask and 2 != 0) s.manifest else manifest, s.session,
            if (mask and 8 != 0) s.webAuthFlowStatus else webAuthFlowStatus, if (mask and 16 != 0) s.viewEffect else viewEffect
        )
    }
}

class FinancialConnectionsSession(@JvmField val hostedAuthUrl: String)

enum class WebStatus { UNINITIALIZED, INTERMEDIATE_DEEPLINK }

data class OpenAuthFlowEffect(val a: SheetValue, val b: Any?)

data class FinishEffect(val a: String)
