// Stand-in for Compose's changed-flags update: the flags are handed on as they are.
package compose.flags

object ChangedFlags {
    @JvmStatic
    fun update(flags: Int) = flags
}
