// Stand-in for the feed's placeholder content type.
package shared

object ConstantProvider {
    @JvmField val PLACEHOLDER = "placeholder"
}
