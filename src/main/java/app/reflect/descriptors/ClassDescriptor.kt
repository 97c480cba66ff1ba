package app.reflect.descriptors

/** Describes a class by its name. */
class ClassDescriptor(val name: String)
