package app.checkout

/** How checkout boxes place their content. */
object CheckoutLayout {
    /** Content starts at the box's top left. */
    const val boxAlignment = "TopStart"
}
