package app.symbols

import app.names.ClassRef

/** A class that a lookup resolved, by its [ref] (null for a class that has no id). */
open class ClassSymbol(val ref: ClassRef?)
