package app.nav.destinations

/** A screen of the composable navigator, drawn by its content. */
class ComposableDestination(navigator: ComposableNavigator, @JvmField val content: js.p_2) : d6.x_2(navigator)

/** A dialog of the dialog navigator, drawn by its content. */
class DialogDestination(navigator: DialogNavigator, @JvmField val content: js.o_2<Any?, Any?, Any?, Any?>) : d6.x_2(navigator)

/** A nested graph of the navigation navigator. */
class NavigationDestination(navigator: NavigationNavigator) : d6.z_2(navigator)

object ComposableSingletons {
    /** A screen that draws nothing. */
    @JvmField val lambda: js.p_2 = NavContentLambda.emptyEntryContent
}

object DialogSingletons {
    /** A dialog that draws nothing. */
    @JvmField val lambda: js.o_2<Any?, Any?, Any?, Any?> = { _, _, _ -> xr.x_2.a }
}
