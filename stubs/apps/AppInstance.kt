// Stand-in for an SDK's named app instances: each registers under its name until it is released.
package apps

class AppInstance(val name: String) {
    init {
        check(instances.putIfAbsent(name, this) == null) { "App $name already exists" }
    }

    fun release() {
        check(instances.remove(name, this)) { "App $name was already released" }
    }

    companion object {
        private val instances = HashMap<String, AppInstance>()

        fun forName(name: String) = instances[name] ?: throw IllegalStateException("No app named $name")
    }
}
