// Stand-in for Kotlin reflection's descriptors: declarations with their owner, classifiers, callables and type parameters.
package ys

import bt.PackageFragmentDescriptorImpl
import kotlin.reflect.KClass

/** A declaration and the one that holds it; a package fragment holds itself. */
interface DeclarationDescriptor {
    fun getContainingDeclaration(): DeclarationDescriptor
}

/** A classifier, told apart by its type constructor. */
interface ClassifierDescriptor : DeclarationDescriptor {
    fun getTypeConstructor(): Any?
}

/** A class, made from a Kotlin class, inside its package. */
class ClassDescriptorImpl(@JvmField val kClass: KClass<*>) : ClassifierDescriptor {
    override fun getTypeConstructor() = kClass
    override fun getContainingDeclaration(): DeclarationDescriptor = PackageFragmentDescriptorImpl(kClass.java.packageName)
}

interface PackageFragmentDescriptor : DeclarationDescriptor

interface SourceElement

/** A callable: its name and the declaration it was made from. */
interface CallableDescriptor : DeclarationDescriptor {
    fun getName(): String
    fun getSource(): SourceElement?
}

/** A callable that may be marked expected. */
interface MemberDescriptor {
    fun isExpect(): Boolean
}

enum class CallableKind { DECLARATION, FAKE_OVERRIDE, DELEGATION, SYNTHESIZED }

/** A class member: its kind, what it overrides, and its original. */
interface CallableMemberDescriptor : CallableDescriptor {
    fun getKind(): CallableKind
    fun getOverriddenDescriptors(): Collection<CallableMemberDescriptor>
    fun getOriginal(): CallableMemberDescriptor
}

/** A type parameter at an index of its owner. */
class TypeParameterDescriptorImpl(private val owner: DeclarationDescriptor, @JvmField val index: Int) : DeclarationDescriptor {
    override fun getContainingDeclaration() = owner
}
