// Stand-in for the error reporter's list of installed integrations.
package integrations

object IntegrationRegistry {
    val names = LinkedHashSet<String>()

    fun register(name: String) {
        names.add(name)
    }
}
