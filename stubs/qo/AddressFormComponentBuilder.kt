// Stand-in for an address form component's builder: parent (a), specs (b), initial values (c), extras (d), scope (e) and merchant name (f).
package qo

class AddressFormComponentBuilder(@JvmField var a: Any?) {
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: String? = null
}
