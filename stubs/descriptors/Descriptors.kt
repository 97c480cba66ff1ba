// Stand-in for the reflection library's class, type-parameter and module descriptors.
package descriptors

import builtins.PrimitiveKind
import names.QualifiedName
import names.SimpleName
import typefactory.TypeBuilders
import types.PlainType
import types.ProjectionImpl
import types.ResolvedType
import types.TypeCtor
import types.VarianceKind

class TypeParamDescriptor(private val name: SimpleName, private val variance: VarianceKind, val upperBound: ResolvedType) {
    private val ctor = TypeCtor(name.asString(), emptyList(), this)
    fun getName() = name
    fun variance() = variance
    fun typeConstructor() = ctor
    fun defaultType() = PlainType(TypeBuilders.EMPTY_ANNOTATIONS, ctor, emptyList(), false)
}

/** A class with type parameters given as "E" or "out E"; container is its package, if known. */
class ClassDesc(val fqName: QualifiedName, parameters: List<String>, bound: ResolvedType?, val builtIns: BuiltIns?, val container: Any? = null) {
    private val ctor = TypeCtor(
        fqName.text.substringAfterLast('.'),
        parameters.map {
            val variance = when {
                it.startsWith("out ") -> VarianceKind.OUT_VARIANCE
                it.startsWith("in ") -> VarianceKind.IN_VARIANCE
                else -> VarianceKind.INVARIANT
            }
            TypeParamDescriptor(SimpleName.of(it.substringAfterLast(' ')), variance, bound ?: builtIns!!.defaultBoundType())
        },
        this
    )

    fun typeConstructor() = ctor
    fun defaultType() = PlainType(TypeBuilders.EMPTY_ANNOTATIONS, ctor, ctor.parameters.map { ProjectionImpl(it.defaultType()) }, false)
    override fun toString() = fqName.text
}

data class ClassLookupKey(val classId: names.ClassIdentifier, val typeArguments: List<*>?)

class ModuleDesc(private val builtIns: BuiltIns) {
    fun builtIns() = builtIns
}

/** The built-in Kotlin classes by qualified name. */
class BuiltIns {
    private val classes = HashMap<QualifiedName, ClassDesc>()
    private val anyClass = ClassDesc(QualifiedName("kotlin.Any"), emptyList(), null, this)
    private val anyType = anyClass.defaultType()

    init {
        classes[anyClass.fqName] = anyClass
        val specs = mutableListOf("kotlin.Unit", "kotlin.Nothing", "kotlin.String", "kotlin.Array<E>", "kotlin.Comparable<in T>")
        for (kind in PrimitiveKind.values()) {
            specs += "kotlin." + kind.typeName
            specs += "kotlin." + kind.typeName + "Array"
        }
        for (name in listOf("Iterable", "Collection", "List", "Set")) {
            specs += "kotlin.collections.$name<out E>"
            specs += "kotlin.collections.Mutable$name<E>"
        }
        specs += "kotlin.collections.Map<K, out V>"
        specs += "kotlin.collections.MutableMap<K, V>"
        for (spec in specs) {
            val name = QualifiedName(spec.substringBefore('<'))
            val parameters = if ('<' in spec) spec.substringAfter('<').removeSuffix(">").split(", ") else emptyList()
            classes[name] = ClassDesc(name, parameters, anyType.makeNullable(true), this)
        }
    }

    /**
     * Only the classes listed in init are found here, while Kotlin's built-ins also include others
     * such as kotlin.Number, which throws in this stub.
     */
    fun classByName(name: QualifiedName) = classes[name] ?: throw IllegalStateException("Built-in class $name is not found")
    fun classOrNull(name: QualifiedName) = classes[name]
    fun primitiveType(kind: PrimitiveKind) = classByName(QualifiedName("kotlin." + kind.typeName)).defaultType()
    fun primitiveArrayType(kind: PrimitiveKind) = classByName(QualifiedName("kotlin." + kind.typeName + "Array")).defaultType()
    fun unitType() = classByName(QualifiedName("kotlin.Unit")).defaultType()
    fun defaultBoundType(): PlainType = anyType.makeNullable(true)
    fun anyType() = anyType

    fun arrayType(variance: VarianceKind, type: ResolvedType, annotations: annotations.AnnotationSet) =
        PlainType(annotations, classByName(QualifiedName("kotlin.Array")).typeConstructor(), listOf(ProjectionImpl(type, variance)), false)
}

/** The package that a generated class is declared in. */
class ContainingDeclaration(val fqName: QualifiedName, val module: ModuleDesc)

enum class InheritanceKind { FINAL, OPEN, ABSTRACT }
