// Stand-in for Compose's AnimatedContentScope.
package h1

interface AnimatedContentScope
