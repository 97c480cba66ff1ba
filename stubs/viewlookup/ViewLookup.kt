// Stand-in for the view-binding lookup of a child view by id: ViewBindings.
package viewlookup

typealias ViewLookup = androidx.viewbinding.ViewBindings
