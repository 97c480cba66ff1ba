// Stand-in for a message's descriptor: its file's extension registry.
package mu

class MessageDescriptor(@JvmField val b: File) {
    class File(@JvmField val b: Any?)
}
