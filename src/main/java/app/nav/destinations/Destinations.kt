package app.nav.destinations

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/** A screen of the composable navigator, drawn by its content. */
class ComposableDestination(navigator: ComposableNavigator, @JvmField val content: Function4<Any?, Any?, Any?, Any?, Any?>) : NavDestination(navigator)

/** A dialog of the dialog navigator, drawn by its content. */
class DialogDestination(navigator: DialogNavigator, @JvmField val content: Function3<Any?, Any?, Any?, Any?>) : NavDestination(navigator)

/** A nested graph of the navigation navigator. */
class NavigationDestination(navigator: NavigationNavigator) : NavGraph(navigator)

object ComposableSingletons {
    /** A screen that draws nothing. */
    @JvmField val lambda: Function4<Any?, Any?, Any?, Any?, Any?> = NavContentLambda.emptyEntryContent
}

object DialogSingletons {
    /** A dialog that draws nothing. */
    @JvmField val lambda: Function3<Any?, Any?, Any?, Any?> = { _, _, _ -> Unit }
}
