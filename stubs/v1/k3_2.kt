// Stand-in for Compose's sheet value.
package v1

enum class k3_2 { Hidden, Expanded }
