// Stand-in for a dismissible UI element (a keyboard or a sheet).
package input

open class Dismissible {
    var dismissed = false

    fun dismiss() {
        dismissed = true
    }
}
