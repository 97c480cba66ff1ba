// Stand-in for Compose's AnimatedContentScope.
package h1

interface r_2
