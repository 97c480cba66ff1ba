package googlepay

import io.LauncherResult

/** The wallet-pay launcher failed with [error]. */
class LauncherFailed(val error: Throwable) : LauncherResult

/** The wallet-pay launcher was canceled. */
object LauncherCanceled : LauncherResult

/** The payment-method launcher failed: [errorCode] 1 is internal, 2 network, 3 developer error. */
class MethodLauncherFailed(val errorCode: Int, val error: Throwable) : app.wallet.PaymentMethodResult

/** The payment-method launcher was canceled. */
object MethodLauncherCanceled : app.wallet.PaymentMethodResult
