// Stand-in for Compose's painter, passed on as a type.
package s2

class Painter
