// Stand-in for a message's descriptor: its file's extension registry.
package mu

class p_2(@JvmField val b: File) {
    class File(@JvmField val b: Any?)
}
