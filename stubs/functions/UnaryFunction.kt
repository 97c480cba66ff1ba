// Stand-in for a function of one argument.
package functions

interface UnaryFunction : (Any?) -> Any?
