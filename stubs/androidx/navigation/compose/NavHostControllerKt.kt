// Stand-in for navigation-compose's rememberNavController: a controller that holds the navigators.
package androidx.navigation.compose

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import androidx.navigation.Navigator

fun rememberNavController(navigators: Array<Navigator>, c: Composer) = NavHostController(navigators.toList())
