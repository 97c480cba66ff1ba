// Stand-in for the sign-up screen's states.
package ln

enum class SignUpState { InputtingPrimaryField, InputtingRemainingFields, VerifyingEmail, Done }
