// Stand-in for the JS bridge's readable (i_2) and writable (j_2) maps.
package ka

open class i_2 : LinkedHashMap<String, Any?>()

class j_2 : i_2()
