// Stand-in for an obfuscated value box: a holds the value.
package yu

class a_2(@JvmField val a: Any?)
