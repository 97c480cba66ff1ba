// Stand-in for the reflection library's type model: types, constructors, projections, variance.
package types

import annotations.AnnotationSet
import descriptors.TypeParamDescriptor
import projections.ProjectionComputer
import storage.LazyValue
import storage.LockingStorage
import storage.StorageHandle
import typeattrs.TypeUseAttributes

enum class VarianceKind(val label: String) { INVARIANT(""), IN_VARIANCE("in "), OUT_VARIANCE("out ") }

interface AttributeSet {
    val annotations: AnnotationSet
}

abstract class ResolvedType {
    abstract val annotations: AnnotationSet
}

abstract class UnwrappedForm : ResolvedType()

/** owner is the class or type parameter that the constructor stands for. */
class TypeCtor(val name: String, val parameters: List<TypeParamDescriptor>, val owner: Any?) {
    override fun toString() = name
}

open class PlainType(
    val attributes: AttributeSet,
    val ctor: TypeCtor,
    val arguments: List<ProjectionImpl>,
    val nullable: Boolean
) : UnwrappedForm() {
    override val annotations: AnnotationSet get() = attributes.annotations
    fun typeAttributes() = attributes
    fun typeCtor() = ctor
    open fun makeNullable(nullable: Boolean) = PlainType(attributes, ctor, arguments, nullable)
    /**
     * The library's simple type prints each annotation in brackets ahead of the constructor, but
     * this stub leaves annotations out of the text.
     */
    override fun toString() =
        ctor.name + (if (arguments.isEmpty()) "" else arguments.joinToString(", ", "<", ">")) + (if (nullable) "?" else "")
}

open class FlexibleType(val lower: PlainType, val upper: PlainType) : UnwrappedForm() {
    override val annotations: AnnotationSet get() = lower.annotations
    override fun toString() = "($lower..$upper)"
}

class ProjectionImpl(val type: ResolvedType, val variance: VarianceKind, val isStar: Boolean) {
    constructor(type: ResolvedType, variance: VarianceKind) : this(type, variance, false)
    constructor(type: ResolvedType) : this(type, VarianceKind.INVARIANT)
    override fun toString() = if (isStar) "*" else variance.label + type
}

object StarProjections {
    @JvmStatic
    fun of(parameter: TypeParamDescriptor, attrs: TypeUseAttributes?) = ProjectionImpl(parameter.upperBound, VarianceKind.OUT_VARIANCE, true)
}

/** A type computed on first use, under the storage's lock. */
class LazyType(storage: StorageHandle, computation: () -> ResolvedType) : ResolvedType() {
    private val lazyValue = LazyValue(storage as LockingStorage, computation)
    val value: ResolvedType get() = lazyValue.value as ResolvedType
    override val annotations: AnnotationSet get() = value.annotations
    override fun toString() = value.toString()
}

/** Erases a type parameter to its upper bound's class with star arguments. */
class UpperBoundEraser(val computer: ProjectionComputer) {
    fun erasedUpperBound(parameter: TypeParamDescriptor, attrs: TypeUseAttributes): ResolvedType {
        val bound = parameter.upperBound as? PlainType ?: return parameter.upperBound
        val boundParameter = bound.ctor.owner
        if (boundParameter is TypeParamDescriptor) {
            return if (boundParameter == parameter) bound else erasedUpperBound(boundParameter, attrs)
        }
        return PlainType(bound.attributes, bound.ctor, bound.ctor.parameters.map { StarProjections.of(it, attrs) }, bound.nullable)
    }
}
