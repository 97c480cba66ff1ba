// Stand-in for Compose's press gesture block: holds what it is given.
package s1

class y1_2(@JvmField val scope: Any?, @JvmField val state: Any?, @JvmField val source: Any?, @JvmField val onTap: Any?, @JvmField val completion: Any?)
