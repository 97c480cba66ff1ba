package app.payment2

/** The customer sheet's view model, the one that xk.o_2 names. */
typealias g2_2 = xk.o_2
