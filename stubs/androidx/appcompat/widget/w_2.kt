// Stand-in for an appcompat widget type that the bridge only stores, and a holder of one value (a).
package androidx.appcompat.widget

class w_2 {
    @JvmField var a: Any? = null
}
