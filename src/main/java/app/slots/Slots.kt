// Compose's empty slot marker under the readable name that the sheet code uses.
package app.slots

object Slots {
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
}
