package app.results

/** The bank-collect result that its activity returns. */
data class CollectResult(val result: Any?) : java.io.Serializable
