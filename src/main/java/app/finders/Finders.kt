package app.finders

import app.headers.HeaderKind
import app.javamodel.JavaClassModel
import app.kotlinclass.KotlinClassResult
import app.metadata.MetadataVersion
import app.misc.Loaders
import app.names.ClassRef
import app.names.FqPath
import app.qualifying.FindRequest
import app.reflectclass.ReflectClasses

/** A class loaded from [classLoader] and the header of its Kotlin metadata. */
class LoadedClass(val klass: Class<*>, val header: ClassHeader) {
    fun classRef(): ClassRef {
        val packageName = klass.`package`?.name ?: ""
        val relative = klass.name.removePrefix(if (packageName.isEmpty()) "" else "$packageName.").replace('$', '.')
        return ClassRef(FqPath(packageName), FqPath(relative), klass.isLocalClass || klass.isAnonymousClass)
    }
}

/** The kind of a compiled Kotlin class and its serialized metadata. */
class ClassHeader(val kind: HeaderKind, val data: Array<String>)

/** Finds compiled Kotlin classes in [classLoader]. */
class ClassLoaderResolver(val classLoader: ClassLoader) {
    fun findKotlinClass(ref: ClassRef, version: MetadataVersion): KotlinClassResult? =
        Loaders.tryLoadClass(classLoader, ref.binaryName())?.let { ReflectClasses.create(it) }?.let { KotlinClassResult(it) }
}

/** Finds Java classes in [classLoader]. */
class ClassFinder(private val classLoader: ClassLoader) {
    fun findClass(request: FindRequest): JavaClassModel? = Loaders.tryLoadClass(classLoader, request.classRef.binaryName())?.let { JavaClassModel(it) }
}
