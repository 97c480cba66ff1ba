// Stand-in for Compose's skippable-content type.
package g2

typealias a_2 = (Any?, Any?, Any?) -> Any?
