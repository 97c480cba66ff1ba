package app.actions

/** An action that a sheet's view model handles. */
sealed interface SheetAction {
    /** The sheet's fields are cleared. */
    object Cleared : SheetAction

    /** The pending event has been handled. */
    object EventHandled : SheetAction
}
