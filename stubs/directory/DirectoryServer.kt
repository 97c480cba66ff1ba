// Stand-in for the 3DS SDK's directory servers.
package directory

enum class DirectoryServer(val serverName: String) {
    Visa("Visa"), Mastercard("Mastercard"), Amex("American Express"), Discover("Discover"), Unknown("Unknown")
}
