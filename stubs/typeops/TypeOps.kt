// Stand-in for the reflection library's small type and map helpers.
package typeops

import annotations.AnnotationSet
import descriptors.TypeParamDescriptor
import names.SimpleName
import nametables.NameTable
import types.FlexibleType
import types.PlainType
import types.ProjectionImpl
import types.ResolvedType
import types.VarianceKind

object TypeOps {
    /** A hash map capacity that holds expected entries without a resize. */
    @JvmStatic
    fun mapCapacity(expected: Int) = if (expected < 3) expected + 1 else expected + expected / 3

    @JvmStatic
    fun nameAt(table: NameTable, index: Int) = SimpleName.of(table.getString(index))

    @JvmStatic
    fun isVisited(parameter: TypeParamDescriptor, other: Any?, visited: Set<*>?) = visited?.contains(parameter) == true

    @JvmStatic
    fun replaceAnnotations(type: ResolvedType, annotations: AnnotationSet): ResolvedType = when (type) {
        is PlainType -> PlainType(annotations, type.ctor, type.arguments, type.nullable)
        is FlexibleType -> FlexibleType(replaceAnnotations(type.lower, annotations) as PlainType, replaceAnnotations(type.upper, annotations) as PlainType)
        else -> type
    }

    /** A variance that the parameter already declares is not repeated on the projection. */
    @JvmStatic
    fun projectionOf(type: ResolvedType, variance: VarianceKind, parameter: TypeParamDescriptor) =
        ProjectionImpl(type, if (parameter.variance() == variance) VarianceKind.INVARIANT else variance)
}
