package app.javamodel

import app.names.FqPath
import java.lang.reflect.Field

/** A Java class, read through reflection. */
class JavaClassModel(val type: Class<*>) {
    fun fqPath() = FqPath(type.canonicalName ?: type.name)
}

/** A field of a Java class, such as an enum entry. */
class FieldModel(val field: Field)
