// Stand-in for the app-events SDK's flush modes.
package appevents

enum class EventMode { AUTO, EXPLICIT_ONLY }
