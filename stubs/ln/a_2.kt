// Stand-in for the sign-up screen's states.
package ln

enum class a_2 { InputtingPrimaryField, InputtingRemainingFields, VerifyingEmail, Done }
