// Stand-in for the navigation host's view model: the state of its navigator.
package sheet

class ViewModelHolder(private val navigatorState: navigation.NavigatorState) {
    fun state() = navigatorState
}
