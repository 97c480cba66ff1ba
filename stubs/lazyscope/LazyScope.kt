// Stand-in for Compose's lazy-list scope: the lazy layout's scopes.
package lazyscope

typealias LazyScopeLike = lazylayout.LayoutScope

typealias LazyScopeItems = lazylayout.IntervalScope
