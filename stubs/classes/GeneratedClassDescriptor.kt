// Stand-in for the reflection library's descriptor of a class that no class file declares.
package classes

import descriptors.ContainingDeclaration
import descriptors.InheritanceKind
import names.SimpleName
import storage.LockingStorage

class GeneratedClassDescriptor(
    val containingDeclaration: ContainingDeclaration,
    val name: SimpleName,
    val modality: InheritanceKind,
    val classKind: Int,
    val supertypes: List<Any?>,
    val storage: LockingStorage
) {
    var memberScope: Any? = null
    var constructors: Set<Any?> = emptySet()
    var primaryConstructor: Any? = null

    fun initialize(memberScope: Any?, constructors: Set<Any?>, primaryConstructor: Any?) {
        this.memberScope = memberScope
        this.constructors = constructors
        this.primaryConstructor = primaryConstructor
    }
}
