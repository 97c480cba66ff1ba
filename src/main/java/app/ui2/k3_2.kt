package app.ui2

import v1.ModalBottomSheetValue

/** The modal sheet's values, the one enum that ModalBottomSheetValue names. */
typealias k3_2 = ModalBottomSheetValue
