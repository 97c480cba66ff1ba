// Stand-in for the bank-account SDK's instant-debits result callback: hands the result to its handler.
package callbacks

import activityresult.ActivityResultCallback

class InstantDebitsCallback(val kind: Int, val handler: (Any?) -> Any?) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        handler(result)
    }
}
