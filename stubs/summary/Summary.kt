// Stand-in for the payment sheet's summary of what is confirmed, under which settings.
package summary

data class Summary(val params: Any, val config: Any?, val configuration: Any?)

fun createSummary(params: Any, config: Any?, configuration: Any?) = Summary(params, config, configuration)
