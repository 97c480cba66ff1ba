// Stand-in for a topic, passed on as a type.
package um

open class t_2
