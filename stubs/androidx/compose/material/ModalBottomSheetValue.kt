// Stand-in for Compose's sheet value.
package androidx.compose.material

enum class ModalBottomSheetValue { Hidden, Expanded }

/** rememberModalBottomSheetState: the sheet state, holding its value. */
fun rememberModalBottomSheetState(value: ModalBottomSheetValue?, confirm: Any?, c: androidx.compose.runtime.Composer, changed: Int, default: Int) =
    androidx.compose.runtime.mutableStateOf(value ?: ModalBottomSheetValue.Hidden)
