// Stand-in for Compose's animateFloatAsState: no animation, the state holds the target at once.
package androidx.compose.animation.core

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

fun animateFloatAsState(targetValue: Float, label: String): State<Float> = mutableStateOf(targetValue)
