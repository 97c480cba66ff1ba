// Stand-ins for the bank-link repositories: each keeps what it is built from.
package repository

class SessionRepository(@JvmField vararg val deps: Any?)

class LinkRepository(@JvmField vararg val deps: Any?)
