// Stand-in for Compose navigation's navigator: whether the current change is a pop.
package navcompose

import androidx.compose.runtime.mutableStateOf

class ComposeNavigation {
    val isPop = mutableStateOf<Any?>(false)
}
