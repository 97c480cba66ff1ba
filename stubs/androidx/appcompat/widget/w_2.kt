// Stand-in for an appcompat widget type that the bridge only stores, a holder of one value (a), and an address form's component (a specs, b merchant, c values, d extras, e parent).
package androidx.appcompat.widget

class w_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null

    /** An address form's component: its parent, specs, initial values, extras and merchant name. */
    constructor()

    constructor(parent: Any?, specs: Any?, values: Any?, extras: Any?, merchant: Any?) {
        a = specs
        b = merchant
        c = values
        d = extras
        e = parent
    }
}
