// Stand-in for the reflection library's declaration containers, JVM signatures, types and providers, on Java reflection.
package reflection

import java.lang.reflect.Executable
import java.lang.reflect.ParameterizedType

/** The members of a Java class, by name. */
class ClassContainer(val jClass: Class<*>) {
    fun constructorDescriptors(): List<Executable> = jClass.declaredConstructors.asList()

    fun functionsByName(name: names.SimpleName): List<Executable> = jClass.declaredMethods.filter { it.name == name.text }

    override fun toString() = "class " + jClass.name
}

class JvmSignature(private val text: String) {
    fun asText() = text
}

object SignatureMapper {
    private val PRIMITIVES = mapOf("boolean" to "Z", "char" to "C", "byte" to "B", "short" to "S", "int" to "I",
        "float" to "F", "long" to "J", "double" to "D", "void" to "V")

    fun mapSignature(member: Executable): JvmSignature {
        val name = if (member is java.lang.reflect.Constructor<*>) "<init>" else member.name
        val result = if (member is java.lang.reflect.Method) descriptor(member.returnType) else "V"
        return JvmSignature(name + member.parameterTypes.joinToString("", "(", ")") { descriptor(it) } + result)
    }

    private fun descriptor(type: Class<*>): String = when {
        type.isArray -> "[" + descriptor(type.componentType)
        type.isPrimitive -> PRIMITIVES.getValue(type.name)
        else -> "L" + type.name.replace('.', '/') + ";"
    }
}

/** A type argument: a star projection has no type. */
class TypeArgument(private val type: TypeModel?, private val kind: types.VarianceKind) {
    fun isStarProjection() = type == null

    fun getType() = type!!

    fun projectionKind() = kind
}

class TypeModel(private val arguments: List<TypeArgument>) {
    fun typeArguments() = arguments
}

/** A type and, if known, the computation of its Java type. */
class TypeRef(val type: TypeModel, val javaType: (() -> Any?)?)

/** The Java type arguments of typeRef's Java type. */
class TypeRefComputation(val typeRef: TypeRef, val kind: Int) : () -> List<*> {
    override fun invoke(): List<*> = (typeRef.javaType!!.invoke() as ParameterizedType).actualTypeArguments.asList()
}

/** Provides the builder's built-ins module. */
class ProviderFactory(val builder: builtins.ModuleBuilder, val kind: Int) : () -> Any? {
    override fun invoke() = builder.builtInsModule
}
