package app.start

import android.os.Bundle
import app.bridge.CallbackDispatcher
import app.bridge.InstanceManagerApi
import app.bridge2.PlatformBridge
import app.dispatch.ComponentActivity
import app.interop.Cache
import app.interop.CacheOperation
import auth.MultiFactorHandler
import com.ravn.freebee.R
import engine.EngineMessenger
import io.flutter.embedding.engine.FlutterJNI
import messaging.ChannelHandler
import messaging.StandardCodec
import payment.binding.CardFormBinding
import payment.binding.CardMultilineBinding
import webview.ApiRegistrar
import webview.ChannelApi
import webview.ClientApi

/** The launcher: opens the card form screen and binds its views. */
class MainActivity : ComponentActivity() {

    lateinit var cardMultiline: CardMultilineBinding
    lateinit var cardForm: CardFormBinding
    val engine = EngineMessenger()

    /** The instances that the host APIs share with the Dart side. */
    val instances = Cache()
    val webViews = ApiRegistrar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.card_multiline)
        cardMultiline = CardMultilineBinding.bind(findViewById(android.R.id.content))
        cardForm = CardFormBinding.bind(cardMultiline.cardWidget)
        reportFullyDrawn()
        // The system channels that the engine sets up at launch.
        PlatformBridge(engine, FlutterJNI())
        PlatformBridge(engine)
        PlatformBridge(engine, packageManager)
        // The host APIs' handlers, as the plug-ins' registration sets them.
        handle("InstanceManagerHostApi.removeStrongReference", CacheOperation(instances, 0))
        handle("InstanceManagerHostApi.clear", CacheOperation(instances, 1))
        handle("InstanceManagerApi.remove", CallbackDispatcher(InstanceManagerApi(instances), 0))
        handle("MultiFactorResolverHostApi.resolveSignIn", CallbackDispatcher(MultiFactorHandler(), 15))
        handle("WebChromeClientHostApi.create", CallbackDispatcher(ClientApi(webViews), 19))
        handle("JavaScriptChannelHostApi.create", CallbackDispatcher(ChannelApi(webViews), 16))
    }

    private fun handle(api: String, handler: ChannelHandler) =
        PlatformBridge(engine, "dev.flutter.pigeon.$api", StandardCodec.INSTANCE).setMessageHandler(handler)
}
