// Stand-in for the reflection library's list of nullability annotation names.
package nullability

import names.QualifiedName

object NullabilityAnnotations {
    @JvmField
    val names = listOf("org.jetbrains.annotations.Nullable", "androidx.annotation.Nullable", "javax.annotation.Nullable").map { QualifiedName(it) }
}
