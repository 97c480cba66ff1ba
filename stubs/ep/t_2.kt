// Stand-in for a payment interactor, passed on as a type.
package ep

open class t_2
