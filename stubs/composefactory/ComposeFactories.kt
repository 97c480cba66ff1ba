// Stand-in for Compose's composable-lambda factory (the lambda itself).
package composefactory

object ComposeFactories {
    fun <T> composableLambda(key: Int, lambda: T, tracked: Boolean) = lambda
}
