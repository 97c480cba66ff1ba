// Stand-in for the Kotlin metadata reader's type message with its extension flags.
package proto

import protoext.TypeFlag

class ProtoType(private val flags: Set<TypeFlag>) {
    fun hasExtension(flag: TypeFlag) = flag in flags
}
