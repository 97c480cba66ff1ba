// Stand-in for the webview plug-in's JavaScript channel, its API, registrar and reply handler.
package webview

import channel.Messenger

class ApiRegistrar(val messenger: Messenger, private val codec: Any?) {
    fun getCodec() = codec
}

class ChannelApi(val registrar: Any?)

class JsChannel(val name: String, val api: ChannelApi)

class ReplyHandler(val kind: Int) : (Any?) -> Unit {
    var result: Any? = null

    override fun invoke(result: Any?) {
        this.result = result
    }
}
