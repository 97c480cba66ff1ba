package app.components

import app.finders.ClassFinder
import app.finders.ClassLoaderResolver
import app.finders.LoadedClass
import app.names.ClassRef
import app.sources.SourceFactory
import app.symbols.ClassSymbol
import app.syntheticparts.SyntheticParts

/** The parts of a class resolver. */
class Components(
    val classFinder: ClassFinder,
    val classResolver: ClassLoaderResolver,
    val deserializer: Deserializer,
    val syntheticParts: SyntheticParts,
    val sourceFactory: SourceFactory,
) {
    /** The parts that resolve the classes of [loader]. */
    constructor(loader: ClassLoader, syntheticParts: SyntheticParts) :
        this(ClassFinder(loader), ClassLoaderResolver(loader), Deserializer(), syntheticParts, SourceFactory())
}

/** Reads compiled Kotlin classes into symbols. */
class Deserializer {
    private val parts = DeserializationParts(ClassDeserializer())

    /** The serialized metadata of [kotlinClass]. */
    fun readClassData(kotlinClass: LoadedClass): Array<String> = kotlinClass.header.data

    fun components() = parts
}

class DeserializationParts(val classDeserializer: ClassDeserializer)

/** Makes one symbol per class. */
class ClassDeserializer {
    private val symbols = HashMap<ClassRef, ClassSymbol>()

    fun deserialize(ref: ClassRef, data: Array<String>): ClassSymbol = symbols.getOrPut(ref) { ClassSymbol(ref) }
}
