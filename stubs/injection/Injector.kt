// Stand-in for the Flutter embedding's injector singleton.
package injection

class Injector private constructor() {
    companion object {
        private val INSTANCE = Injector()

        @JvmStatic
        fun instance() = INSTANCE
    }
}
