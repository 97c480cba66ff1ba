package ui

typealias ModifierChain = androidx.compose.ui.Modifier

typealias ContentAlignment = k2.c_2
