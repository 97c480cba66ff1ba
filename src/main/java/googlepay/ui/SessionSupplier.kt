package googlepay.ui

/** Loads a session through [provider]; [kind] tells which of the sheet's sessions it gives. */
class SessionSupplier(val kind: Int, val provider: () -> Any?)
