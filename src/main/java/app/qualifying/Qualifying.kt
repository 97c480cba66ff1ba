package app.qualifying

import app.names.ClassRef

/** A request for the Java class [classRef]; [outerClass] is the Java class that holds it, if known. */
class FindRequest(val classRef: ClassRef, val outerClass: Any?, defaults: Int)

/** Where a type whose qualifiers are read stands. */
enum class QualifierTarget { METHOD_RETURN_TYPE, VALUE_PARAMETER, FIELD, TYPE_USE, TYPE_PARAMETER_BOUNDS }
