package app.reflectclass

import app.finders.ClassHeader
import app.finders.LoadedClass
import app.headers.HeaderKind

/** Reads compiled Kotlin classes through reflection. */
object ReflectClasses {
    /** The loaded class with the header its kotlin.Metadata gives, or null for a class Kotlin did not compile. */
    @JvmStatic
    fun create(klass: Class<*>): LoadedClass? {
        val metadata = klass.getAnnotation(Metadata::class.java) ?: return null
        return LoadedClass(klass, ClassHeader(HeaderKind.of(metadata.kind), metadata.data1))
    }
}
