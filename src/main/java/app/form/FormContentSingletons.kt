package app.form

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/** The labels of the form's fields. */
object FormContentSingletons {
    val fieldLabel: @Composable () -> Unit = { Text("Email") }
    val formLabel: @Composable () -> Unit = { Text("Email") }
}
