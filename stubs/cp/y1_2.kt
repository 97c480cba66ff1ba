// Stand-in for a payment status.
package cp

enum class y1_2 { Complete }
