// Stand-in for the obfuscated activity result: the returned Intent and result code.
package h

class a_2(@JvmField val a: android.content.Intent?, @JvmField val b: Int)
