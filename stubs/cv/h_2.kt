// Stand-in for the coroutines library's Flow.
package cv

interface h_2<T>
