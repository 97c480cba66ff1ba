package app.reflect

import app.reflect.descriptors.ClassDescriptor
import app.reflect.name.Name

/** Gives the parts that a class has beside those it declares. */
interface ClassPartsProvider {
    fun getSupertypes(classDescriptor: ClassDescriptor): Collection<Any>
    fun getConstructors(classDescriptor: ClassDescriptor): Collection<Any>
    fun getFunctionsNames(classDescriptor: ClassDescriptor): Collection<Any>
    fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<Any>
}
