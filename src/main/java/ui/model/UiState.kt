package ui.model

/** What a session screen shows before and after its main content. */
data class UiState(val leading: ContentHolder?, val trailing: ContentHolder?)
