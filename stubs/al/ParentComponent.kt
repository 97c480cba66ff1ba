// Stand-in for the payments SDK's parent component: its context (p).
package al

class ParentComponent(@JvmField val p: Any?)
