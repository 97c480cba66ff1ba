// Stand-in for the DI framework's holder of a screen's component, made on first use.
package di.component

class ComponentHolder(val componentProvider: Lazy<Any>)
