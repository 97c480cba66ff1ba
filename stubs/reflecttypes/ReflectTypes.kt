// Stand-in for the reflection library's Java type model over java.lang.reflect.
package reflecttypes

import annotations.AnnotationDesc
import javatypes.ArrayTypeNode
import javatypes.ClassNode
import javatypes.ClassifierTypeNode
import javatypes.PrimitiveTypeNode
import javatypes.TypeNode
import javatypes.WildcardTypeNode
import names.QualifiedName
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

fun reflectTypeOf(type: Type): TypeNode = when {
    type is Class<*> && type.isPrimitive -> ReflectPrimitive(type)
    type is Class<*> && type.isArray -> ReflectArrayType(reflectTypeOf(type.componentType))
    type is GenericArrayType -> ReflectArrayType(reflectTypeOf(type.genericComponentType))
    type is WildcardType -> ReflectWildcard(type)
    else -> ReflectClassifierType(type)
}

class ReflectClass(val reflectClass: Class<*>) : ClassNode {
    fun qualifiedName() = QualifiedName(reflectClass.name)
}

class ReflectTypeParam(val variable: TypeVariable<*>)

class ReflectPrimitive(val reflectClass: Class<*>) : PrimitiveTypeNode

class ReflectArrayType(val componentType: TypeNode) : ArrayTypeNode

/** annotations are the nullability and other annotations on the type use. */
class ReflectWildcard(val wildcard: WildcardType, override val annotations: List<AnnotationDesc> = emptyList()) : WildcardTypeNode {
    /** The lower bound of `? super`, the upper bound of `? extends`, or null. */
    fun bound(): TypeNode? = when {
        wildcard.lowerBounds.size == 1 -> reflectTypeOf(wildcard.lowerBounds[0])
        wildcard.upperBounds.size == 1 && wildcard.upperBounds[0] != Any::class.java -> reflectTypeOf(wildcard.upperBounds[0])
        else -> null
    }
}

class ReflectClassifierType(val reflectType: Type) : ClassifierTypeNode {
    /**
     * A type that is neither a class, a type variable nor a parameterized type gets a null
     * classifier in this stub, where Kotlin reflection's classifier type throws.
     */
    val classifier: Any? = when (val raw = (reflectType as? ParameterizedType)?.rawType ?: reflectType) {
        is Class<*> -> ReflectClass(raw)
        is TypeVariable<*> -> ReflectTypeParam(raw)
        else -> null
    }

    fun isRaw() = reflectType is Class<*> && reflectType.typeParameters.isNotEmpty()

    fun typeArguments(): List<TypeNode> =
        (reflectType as? ParameterizedType)?.actualTypeArguments?.map { reflectTypeOf(it) } ?: emptyList()

    override fun toString() = reflectType.typeName
}
