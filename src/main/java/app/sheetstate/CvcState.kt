package app.sheetstate

/** The CVC re-collection state: the [mode] of the sheet. */
class CvcState(val mode: CvcMode)

/** The sheet's mode: the intent it confirms. */
class CvcMode(val intent: IntentKind)

/** Whether the sheet pays now or sets a method up for later. */
enum class IntentKind {
    PAYMENT,
    SETUP;

    fun isSetup() = this == SETUP
}
