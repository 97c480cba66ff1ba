// Stand-in for Kotlin reflection's JVM types: array, primitive (none is void) and object.
package qt

abstract class JvmType

class JvmArrayType(@JvmField val i: JvmType) : JvmType()

class JvmPrimitiveType(@JvmField val i: fu.c_2?) : JvmType()

class JvmObjectType(@JvmField val i: String) : JvmType()
