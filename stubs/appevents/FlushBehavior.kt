// Stand-in for the app-events SDK's flush reasons.
package appevents

enum class FlushBehavior { EXPLICIT }
