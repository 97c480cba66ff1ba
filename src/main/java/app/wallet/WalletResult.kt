package app.wallet

import googlepay.LauncherCanceled
import googlepay.LauncherFailed
import io.LauncherResult

/** The wallet-pay launcher's result as its host receives it: the launcher's own results, and success. */
typealias WalletResult = LauncherResult
typealias WalletCanceled = LauncherCanceled
typealias WalletFailed = LauncherFailed

object WalletSucceeded : LauncherResult
