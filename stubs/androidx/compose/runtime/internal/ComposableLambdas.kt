// Stand-in for Compose's composable-lambda factories: a composable lambda is the lambda itself.
package androidx.compose.runtime.internal

fun <T> composableLambda(c: Any?, key: Int, block: T): T = block

fun <T> composableLambdaInstance(key: Int, block: T, tracked: Boolean) = block
