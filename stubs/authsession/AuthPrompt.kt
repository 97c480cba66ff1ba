// Stand-in for an auth prompt, passed on as a value.
package authsession

class AuthPrompt(@JvmField val text: String)
