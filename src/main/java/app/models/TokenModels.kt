package app.models

/** What a token is created from: its [type] and the wallet's token data. */
class TokenParams(val type: String, val data: String)

/** A created token. */
class TokenResult(val id: String, val type: String)
