// Stand-in for an extension registry holder.
package ku

class ExtensionRegistryHolder(@JvmField val p: Any?)
