// Stand-in for the reflection library's built-in class factory, module builder, class scope and built-ins package.
package builtins

import classes.GeneratedClassDescriptor
import descriptors.ModuleDesc
import names.SimpleName
import storage.LockingStorage

/** Makes the Cloneable class of module, in the declaration that computeContainingDeclaration gives. */
class ModuleHolder(val module: ModuleDesc, val computeContainingDeclaration: (Any?) -> Any?) {
    companion object {
        @JvmField
        val className = SimpleName.of("Cloneable")
    }
}

class ModuleBuilder(val builtInsModule: ModuleDesc)

/** The member scope of a generated class, whose functions are computed in storage. */
class OwnerBinder(val storage: LockingStorage, val owner: GeneratedClassDescriptor)

class BuiltInsPackage(val module: ModuleDesc, val storage: LockingStorage, val moduleProvider: () -> Any?)
