// Stand-in for Kotlin reflection's JVM types: array, primitive (none is void) and object.
package qt

import fu.JvmPrimitiveType

abstract class JvmType

class JvmArrayType(@JvmField val i: JvmType) : JvmType()

class PrimitiveJvmType(@JvmField val i: JvmPrimitiveType?) : JvmType()

class JvmObjectType(@JvmField val i: String) : JvmType()
