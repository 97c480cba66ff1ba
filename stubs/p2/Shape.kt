// Stand-in for Compose's shape, passed on as a type.
package p2

class Shape
