// Stand-in for the address element's navigator: the result it dismisses with.
package addressnav

class AddressNavigator {
    var result: Any? = null
}
