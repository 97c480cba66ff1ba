package app.descriptorutil

import app.names.ClassRef
import app.symbols.ClassSymbol

/** Helpers over resolved classes. */
object Descriptors {
    /** The id of [owner] when it is a class that has one. */
    @JvmStatic
    fun classIdOf(owner: Any?): ClassRef? = (owner as? ClassSymbol)?.ref
}
