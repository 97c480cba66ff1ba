package ui.semantics

/** The receiver of a composable's semantics properties. */
typealias SemanticsReceiver = j3.u_2
