// Stand-in for the webview plug-in's JavaScript channel (the named channel) and its reply handler.
package webview

typealias JsChannel = NamedChannel

class ReplyHandler(val kind: Int) : (Any?) -> Unit {
    var result: Any? = null

    override fun invoke(result: Any?) {
        this.result = result
    }
}
