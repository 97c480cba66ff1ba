package app.nav

/** The screens that the options sheet navigates to. */
object AddScreen

object EditScreen
