// Stand-in for Compose's node factory and node setter types.
package t2

typealias e0_2 = () -> MutableMap<String, Any?>

typealias g0_2 = (MutableMap<String, Any?>, Any?) -> Unit
