package app.javascope

import app.annotations.AnnotationModel
import app.descriptors.Member
import app.javamodel.FieldModel
import app.javamodel.JavaClassModel
import app.lazyctx.LazyContext
import app.lookup.LookupResult
import app.names.ClassRef
import app.names.FqPath
import app.names.Identifier
import app.resolvable.LazyResolvable
import app.symbols.ClassSymbol

/** The members of a Java class [jClass], resolved for [owner]; [generatedNames] are its plug-in generated nested classes. */
class ClassMemberScope(val owner: ClassSymbol, val jClass: JavaClassModel, val generatedNames: () -> Set<Identifier>) {
    val nestedClassNames: () -> Set<Identifier> = { jClass.type.declaredClasses.mapTo(HashSet()) { Identifier(it.simpleName) } }

    val enumEntries: () -> Map<Identifier, FieldModel> = {
        jClass.type.declaredFields.filter { it.isEnumConstant }.associate { Identifier(it.name) to FieldModel(it) }
    }

    companion object {
        /** The methods named [name] that the class declares in its source. */
        @JvmStatic
        fun declaredAccessors(scope: ClassMemberScope, name: Identifier) =
            scope.jClass.type.declaredMethods.filter { it.name == name.text && !it.isSynthetic }.map { Member(it) }

        /** The methods named [name] that the compiler generated in the class (bridges and accessors). */
        @JvmStatic
        fun syntheticAccessors(scope: ClassMemberScope, name: Identifier) =
            scope.jClass.type.declaredMethods.filter { it.name == name.text && it.isSynthetic }.map { Member(it) }
    }
}

/** The entry names of an enum class's scope, computed when first needed. */
class EnumNamesProvider(private val scope: ClassMemberScope, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = scope.enumEntries().keys
}

/** A Java class resolved when first used; [container] is its outer class or its package. */
class LazyClass(val context: LazyContext, val container: Any?, val jClass: JavaClassModel?, val outerClass: Any?) :
    ClassSymbol(
        Identifier(jClass!!.type.simpleName).let { name ->
            if (container is PackageFragment) ClassRef(container.fqName, name) else (container as? ClassSymbol)?.ref?.child(name)
        },
    )

/** The classes of one package. */
class PackageFragment(val fqName: FqPath)

/** The class lookup of one package. */
class PackageScope(val packageFragment: PackageFragment, val context: LazyContext)

/** A lookup of the class [name]; [jClass] is its Java class when the caller already has it. */
class ClassRequest(val name: Identifier, val jClass: JavaClassModel?)

/** A Java annotation; [forceTypeUse] makes it apply to the type it stands on. Its values are read when first needed. */
class JavaAnnotation(annotation: Annotation, val forceTypeUse: Boolean) : AnnotationModel(annotation), LazyResolvable {
    var arguments: Map<String, Any?>? = null
        private set

    override fun ensureResolved() {
        if (arguments == null) arguments = annotation.annotationClass.java.declaredMethods.associate { it.name to it.invoke(annotation) }
    }
}

class FoundResult(val symbol: ClassSymbol) : LookupResult()

class NotFoundResult private constructor() : LookupResult() {
    companion object {
        @JvmField
        val INSTANCE = NotFoundResult()
    }
}

class SkipResult private constructor() : LookupResult() {
    companion object {
        @JvmField
        val INSTANCE = SkipResult()
    }
}
