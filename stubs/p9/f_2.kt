// Stand-in for Compose's empty-slot marker.
package p9

object f_2 {
    @JvmField val X = androidx.compose.runtime.Composer.Empty
}
