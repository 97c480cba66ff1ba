package app.challenge

/** How a 3-D Secure challenge ended, as the challenge screen reports it. */
class ChallengeOutcome(val status: String)
