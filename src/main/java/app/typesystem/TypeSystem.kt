package app.typesystem

import app.types.TypeArg
import app.types.TypeModel

/** A type parameter of a class. */
class TypeParam(val name: String)

/** A class as a classifier of types, with its type parameters. */
class TypeClass(val name: String, val parameters: List<TypeParam>)

/** Reads types. */
class TypeSystem {
    fun simpleTypeOf(type: TypeModel): TypeModel? = type

    /** [type] when it is definitely not null, else null. */
    fun definitelyNotNullOf(type: TypeModel): TypeModel? = type.takeIf { it.definitelyNotNull }

    fun classifierOf(type: TypeModel) = type.classifier

    fun parametersOf(classifier: Any?): List<TypeParam>? = (classifier as? TypeClass)?.parameters

    fun argumentsOf(type: TypeModel) = type.arguments

    fun isStarProjection(argument: TypeArg) = argument.type == null

    fun typeOf(argument: TypeArg) = argument.type!!
}
