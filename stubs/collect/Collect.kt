// Stand-in for the bank-account collection screen's view model, its launch args and result handler.
package collect

import launcher.BankAccountLauncher

class CollectConfig(val instantDebits: Boolean, val hostedSurface: String?)

class CollectViewModel(val config: CollectConfig) {
    var launcher: BankAccountLauncher? = null
    val results = ArrayList<Any?>()
}

class LaunchArgs(val clientSecret: String)

class ResultHandler(val viewModel: CollectViewModel, val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        viewModel.results.add(result)
        return Unit
    }
}
