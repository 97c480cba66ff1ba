// Stand-in for a dependency-injection component's marker type.
package en

interface ComponentMarker
