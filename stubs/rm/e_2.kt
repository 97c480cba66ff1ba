// Stand-in for the obfuscated names of the async value and its loading state.
package rm

typealias e_2 = async.AsyncValue

typealias b_2 = async.Loading
