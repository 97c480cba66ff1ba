// Stand-in for the reflection library's lookup locations.
package lookup

enum class LookupSource { FROM_REFLECTION }
