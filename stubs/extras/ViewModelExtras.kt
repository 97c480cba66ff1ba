// Stand-in for the lifecycle library's creation extras: values by key.
package extras

class ViewModelExtras(map: Map<Any, Any?>) : Map<Any, Any?> by map
