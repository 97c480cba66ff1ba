// Stand-in for the country library's factory marker interface.
package country

interface TypeFactory
