// Stand-in for the payments SDK's 3-D Secure challenge screen.
package rp

open class ChallengeActivity : android.app.Activity()
