// Stand-in for the reflection library's lazy Java resolution: components, annotations, type parameters.
package lazyresolve

import annotations.AnnotationDesc
import annotations.AnnotationSet
import app.bridge2.PlatformBridge
import descriptors.BuiltIns
import descriptors.ClassDesc
import descriptors.TypeParamDescriptor
import javatypes.ClassNode
import javatypes.TypeNode
import reflecttypes.ReflectClass
import reflecttypes.ReflectTypeParam
import resolving.ResolverContext
import sequences.FilteringIterator
import storage.LazyValue

class ResolverComponents(val reflectionTypes: ReflectionTypes, val classResolution: ClassResolution)

class ClassLookup(val typeParameterCount: Int)

/** scopeLazy gives the kotlin.reflect scope; notFoundClasses makes placeholders for what it lacks. */
class ReflectionTypes(val classLookup: ClassLookup, val scopeLazy: LazyValue, val notFoundClasses: PlatformBridge)

class ClassResolution(val resolver: JavaClassResolver)

/** Finds a Java class as a descriptor with its type parameters, one descriptor a class. */
class JavaClassResolver(private val builtIns: BuiltIns) {
    private val classes = HashMap<Class<*>, ClassDesc>()

    fun findClass(node: ClassNode): ClassDesc? {
        val javaClass = (node as ReflectClass).reflectClass
        return classes.getOrPut(javaClass) {
            ClassDesc(names.QualifiedName(javaClass.name), javaClass.typeParameters.map { it.name }, null, builtIns)
        }
    }
}

class TypeParamResolver(private val parameters: Map<String, TypeParamDescriptor>) {
    fun resolveTypeParameter(parameter: ReflectTypeParam) = parameters[parameter.variable.name]
}

/** The annotations on a Java type use; isArray marks an array type's own annotations. */
class LazyAnnotations(private val context: ResolverContext, private val owner: TypeNode, private val isArray: Boolean) : AnnotationSet {
    override fun iterator(): Iterator<AnnotationDesc> = FilteringIterator(owner.annotations.iterator()) { true }
}
