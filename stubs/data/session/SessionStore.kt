// Stand-in for the bank-link SDK's session store, which the session view model only holds.
package data.session

interface SessionStore
