// Stand-in for Compose's SaveableStateHolder, passed on as a type.
package androidx.compose.runtime.saveable

interface SaveableStateHolder
