// Stand-in for the app's navigation screens: the composable content of each route, as plain objects.
package bn

object NavRouteFactory {
    @JvmField val signUpScreen = Any()
    @JvmField val verificationScreen = Any()
    @JvmField val walletScreen = Any()
    @JvmField val cardEditScreen = Any()
    @JvmField val paymentMethodScreen = Any()
}

/** The Link activity's launched effect block. */
class RouteContent(@JvmField val a: Any?, @JvmField val b: Any?)
