// Stand-in for the reflection library's member scope of a package.
package scopes

import lookup.LookupSource
import names.SimpleName

class ScopeOfMembers(private val classifiers: Map<SimpleName, Any>) {
    fun contributedClassifier(name: SimpleName, source: LookupSource) = classifiers[name]
}
