package app.coroutines

/** The scope that a composable launches its work in. */
typealias WorkScope = kotlinx.coroutines.CoroutineScope
