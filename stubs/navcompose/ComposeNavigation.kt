// Stand-in for Compose navigation's navigator: whether the current change is a pop.
package navcompose

import runtime.MutableStateValue

class ComposeNavigation {
    val isPop = MutableStateValue<Any?>(false)
}
