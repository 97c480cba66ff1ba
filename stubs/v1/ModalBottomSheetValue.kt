// Stand-in for Compose's sheet value.
package v1

enum class ModalBottomSheetValue { Hidden, Expanded }
