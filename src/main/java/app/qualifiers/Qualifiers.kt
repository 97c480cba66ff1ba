package app.qualifiers

import app.types.TypeModel
import app.typesystem.TypeParam

/** The nullability that annotations give a type. */
enum class TypeQualifier { NONE, NULLABLE, NOT_NULL }

/** Qualifiers given by type-argument index; [byIndex] overrides the ones read in order. */
class QualifierTable(val byIndex: Map<Int, TypeQualifier>?)

/** A type (null for a star projection), its qualifiers and the type parameter it stands for. */
data class TypeAndQualifiers(val type: TypeModel?, val qualifiers: TypeQualifier, val parameter: TypeParam?)
