// Stand-in for the payments SDK's address form spec (a..f; the 4-argument form leaves d..f unset) and a list of specs (AddressSpecs).
package wp

data class AddressSpec(val a: Any?, val b: Any?, val c: Any?, val d: Any?, val e: Any?, val f: Any?) {
    constructor(a: Any?, b: Any?, c: Any?, mask: Int) : this(a, b, c, null, null, null)
}

data class AddressSpecs(val a: List<*>)
