// Stand-in for a dependency-injection component: a() hands out a builder whose n() builds the value.
package oo

interface BuilderComponent {
    fun a(): b_2
}

fun interface b_2 {
    fun n(): Any?
}
