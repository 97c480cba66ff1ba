package app.descriptors

import app.names.ClassRef
import app.names.Identifier
import app.symbols.ClassSymbol
import java.lang.reflect.Method

/** A member function of a Java class. */
data class Member(val method: Method) {
    fun getName() = Identifier(method.name)
}

/** The class of one enum entry: its owner's class id with the entry's name. */
class EnumEntryClass(ref: ClassRef?, val entryNames: Any?, val annotations: List<*>, val source: Any?) : ClassSymbol(ref) {
    companion object {
        @JvmStatic
        fun create(storage: Any?, owner: ClassSymbol, name: Identifier, entryNames: Any?, annotations: List<*>, source: Any?) =
            EnumEntryClass(owner.ref?.child(name), entryNames, annotations, source)
    }
}
