package app.collect

/** What the bank-collect screen asks its activity to do. */
sealed interface CollectEvent

class OpenConnections(val key: String, val source: Any?, val account: Any?, val options: Any?) : CollectEvent

class FinishCollect(val result: Any?) : CollectEvent
