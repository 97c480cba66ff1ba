// Stand-in for Compose's Box scope.
package androidx.compose.foundation.layout

object BoxScopeInstance
