// Stand-in for the JS address sheet view: its id, event emitter (b, whose a.a dispatches) and visibility flag (c).
package yj

class AddressSheetView(private val id: Int, @JvmField val b: d_2?) {
    @JvmField var c = true

    fun getId() = id
}

class d_2(@JvmField val a: e_2)

class e_2(@JvmField val a: Any?)
