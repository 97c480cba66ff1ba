// Stand-in for Compose's brush: a solid colour.
package graphics

open class Brush(val color: Int)
