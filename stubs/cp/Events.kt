// Stand-in for the payments SDK's event sinks, the events that they take, and a state that may carry a callback.
package cp

fun interface i0_2 {
    fun b(event: Any?)
}

/** A sink that keeps the events that it takes. */
open class n4_2 : i0_2 {
    val events = mutableListOf<Any?>()

    override fun b(event: Any?) {
        events += event
    }
}

enum class m4_2 { q0 }

enum class i4_2 { q0 }

open class u2_2

class r2_2(@JvmField val a: () -> Unit) : u2_2()
