// Stand-in for a parsed block and its elements.
package dq

class ParsedBlock(@JvmField val elements: List<Any?>)
