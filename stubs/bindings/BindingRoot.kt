// Stand-in for a view binding kept in a view's tag.
package bindings

class BindingRoot(val root: android.view.View)
