// Stand-in for Compose's lazy-layout item factory: holds what it is given.
package o1

class LazyLayoutItemContentFactory(@JvmField val itemProvider: Any?, @JvmField val contentFactory: Function0<*>)
