// Stand-in for Compose's lazy-layout prefetch state, passed on as a type.
package o1

class LazyLayoutPrefetchState
