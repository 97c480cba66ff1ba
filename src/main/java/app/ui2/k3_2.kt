package app.ui2

/** The modal sheet's values, the one enum that v1.k3_2 names. */
typealias k3_2 = v1.k3_2
