// Stand-in for Kotlin reflection's error reporter and neighbour lookup.
package ku

interface q_2 {
    fun a(descriptor: ys.d_2)
    fun d(descriptor: bt.b_2, unresolved: ArrayList<String>)
}

interface n_2 {
    fun e(o: Any?): Iterable<*>
}
