// Stand-in for the 3-D Secure SDK's challenge result.
package threeds

class ChallengeResult(val status: String)
