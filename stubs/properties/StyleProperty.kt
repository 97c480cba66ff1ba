// Stand-in for a named map style property.
package properties

data class StyleProperty(val name: String, val value: Any)
