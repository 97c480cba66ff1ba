// Stand-in for Compose's SaveableStateHolder.
package h2

interface d_2
