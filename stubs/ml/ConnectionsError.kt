// Stand-in for the bank-link sheet's error, passed on as a type.
package ml

class ConnectionsError : Exception()
