package glue

import androidx.compose.ui.Modifier

/** The empty modifier that layouts start from. */
object ModifierRoot {
    @JvmField val root: Modifier = Modifier
}
