// Stand-in for the lifecycle library's creation-extras keys.
package keys

object ExtrasKeys {
    @JvmField val APPLICATION = Any()
    const val DEFAULT_ARGS = "DEFAULT_ARGS"
}
