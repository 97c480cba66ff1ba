// Stand-in for Compose text-selection parts: the target and its view, configs, and the state built from them.
package n1

import o1.SelectionLayoutData

class SelectionTarget(@JvmField val a: View) {
    class View(@JvmField val e: Any?)
}

open class SelectionConfig

class ViewConfig(@JvmField val a: Function1<Any?, Any?>?)

data class SelectionState(val target: SelectionTarget, val viewConfig: ViewConfig, val config: SelectionConfig, val data: SelectionLayoutData)

open class n_2
