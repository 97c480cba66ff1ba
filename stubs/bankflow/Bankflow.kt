// Stand-in for the bank-account SDK's account, collection result and result callback.
package bankflow

import activityresult.ActivityResultCallback

class BankAccount(val id: String?, val last4: String?, val bankName: String?)

class CollectResult(val account: BankAccount?, val intent: Any?, val error: Any?)

class BankAccountCallback(val kind: Int, val handler: (Any?) -> Any?) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        handler(result)
    }
}
