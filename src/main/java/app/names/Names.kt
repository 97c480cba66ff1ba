package app.names

/** A simple name: of a class, a member or one segment of a package. */
data class Identifier(val text: String) {
    override fun toString() = text
}

/** A dotted path of names; the root path is empty. */
data class FqPath(val text: String) {
    fun isRoot() = text.isEmpty()

    fun parent() = FqPath(text.substringBeforeLast('.', ""))

    fun child(name: Identifier) = FqPath(if (isRoot()) name.text else "$text.$name")

    fun asString() = text

    override fun toString() = text
}

/** A class by its package and its name inside it (outer classes first); [isLocal] marks a class declared in a body. */
data class ClassRef(val packageName: FqPath, val relativeName: FqPath, val isLocal: Boolean = false) {
    constructor(packageName: FqPath, name: Identifier) : this(packageName, FqPath(name.text))

    fun isNestedClass() = !relativeName.parent().isRoot()

    fun child(name: Identifier) = ClassRef(packageName, relativeName.child(name), isLocal)

    /** The name a class loader knows the class by. */
    fun binaryName() = (if (packageName.isRoot()) "" else "$packageName.") + relativeName.text.replace('.', '$')
}
