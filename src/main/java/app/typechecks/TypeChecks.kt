/*
 * Holds the Target annotation's qualified name and tests whether a type is classified by a type
 * parameter.
 */
package app.typechecks

import app.names.FqPath
import app.types.TypeModel
import app.typesystem.TypeParam

/** Names the resolver looks for. */
object KnownNames {
    @JvmField
    val TARGET = FqPath("java.lang.annotation.Target")
}

object Types {
    @JvmStatic
    fun isTypeParameterType(type: TypeModel) = type.classifier is TypeParam
}
