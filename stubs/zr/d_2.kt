// Stand-in for the Kotlin map builder.
package zr

class d_2 : LinkedHashMap<String, String>()
