package app.wallet

/** The wallet-pay launchers' results as their activities receive them. */
typealias LauncherResult = io.LauncherResult

interface PaymentMethodResult
