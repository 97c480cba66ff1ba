// Stand-in for the payments SDK's parent component: its context (p).
package al

class b_2(@JvmField val p: Any?)
