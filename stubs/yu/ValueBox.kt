// Stand-in for an obfuscated value box: a holds the value.
package yu

class ValueBox(@JvmField val value: Any?)
