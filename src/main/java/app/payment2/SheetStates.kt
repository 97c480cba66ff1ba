package app.payment2

/** What the wallet-pay sheet shows. */
sealed interface SheetState

object LoadingState : SheetState

class FormState : SheetState

class OptionsState : SheetState

class MessageState : SheetState

/** What the message form hands its handler. */
sealed interface SheetEvent {
    object Closed : SheetEvent
    object Submitted : SheetEvent
    class MessageChanged(val text: String) : SheetEvent
}
