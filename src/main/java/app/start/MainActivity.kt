package app.start

import android.app.Activity
import android.os.Bundle
import app.bridge.CallbackDispatcher
import app.bridge.InstanceManagerApi
import app.interop.Cache
import app.interop.CacheOperation
import auth.MultiFactorHandler
import com.ravn.freebee.R
import io.flutter.embedding.engine.FlutterEngine
import payment.binding.CardFormBinding
import payment.binding.CardMultilineBinding
import webview.ApiRegistrar
import webview.ChannelApi
import webview.ClientApi
import webview.CustomViewCallbackApi
import webview.GeolocationCallbackApi

/** The launcher: opens the card form screen and binds its views. */
class MainActivity : Activity() {

    lateinit var cardMultiline: CardMultilineBinding
    lateinit var cardForm: CardFormBinding

    /** The Flutter engine stand-in, and the instances that its host APIs share with the Dart side. */
    val engine = FlutterEngine()
    val instances = Cache()
    val webViews = ApiRegistrar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.card_multiline)
        cardMultiline = CardMultilineBinding.bind(findViewById(android.R.id.content))
        cardForm = CardFormBinding.bind(cardMultiline.cardWidget)
        registerHostApis()
    }

    /** Sets the host APIs' handlers on the engine's channels, as the plug-ins' registration does. */
    private fun registerHostApis() {
        val api = "dev.flutter.pigeon."
        engine.setMessageHandler(api + "InstanceManagerHostApi.removeStrongReference", CacheOperation(instances, 0))
        engine.setMessageHandler(api + "InstanceManagerHostApi.clear", CacheOperation(instances, 1))
        engine.setMessageHandler(api + "InstanceManagerApi.remove", CallbackDispatcher(InstanceManagerApi(instances), 0))
        engine.setMessageHandler(api + "MultiFactorResolverHostApi.resolveSignIn", CallbackDispatcher(MultiFactorHandler(), 15))
        engine.setMessageHandler(api + "CustomViewCallbackHostApi.onCustomViewHidden", CallbackDispatcher(CustomViewCallbackApi(), 18))
        engine.setMessageHandler(api + "WebChromeClientHostApi.create", CallbackDispatcher(ClientApi(webViews), 19))
        engine.setMessageHandler(api + "GeolocationPermissionsCallbackHostApi.invoke", CallbackDispatcher(GeolocationCallbackApi(), 20))
        engine.setMessageHandler(api + "JavaScriptChannelHostApi.create", CallbackDispatcher(ChannelApi(webViews), 16))
    }
}
