/*
 * Sets up the launcher screen: it inflates the card layout, binds its views, then registers Pigeon
 * message handlers on the engine messenger so the Dart side can call host APIs. One instance cache
 * is shared by the handlers that store, look up, remove or clear instances, so an identifier
 * created through one channel can be found through the others. Each handler goes through handle,
 * which builds the channel name and picks the codec.
 */
package app.start

import android.os.Bundle
import android.view.View
import app.bridge.CallbackDispatcher
import app.bridge.InstanceManagerApi
import app.bridge.ViewHost
import app.bridge.ViewOptionsCodec
import app.bridge2.PlatformBridge
import app.dispatch.ComponentActivity
import app.interop.Cache
import app.interop.CacheOperation
import auth.MultiFactorHandler
import com.ravn.freebee.R
import engine.EngineMessenger
import hostapi.IdentifierHostApi
import io.flutter.embedding.engine.FlutterJNI
import lookup.LookupApi
import messaging.ChannelCodec
import messaging.ChannelHandler
import messaging.StandardCodec
import payment.binding.CardFormBinding
import payment.binding.CardMultilineBinding
import webview.ApiRegistrar
import webview.ChannelApi
import webview.ClientApi
import webview.CustomViewCallbackApi
import webview.GeolocationCallbackApi
import webview.InstanceCodec

/** The launcher: opens the card form screen and binds its views. */
class MainActivity : ComponentActivity() {

    /**
     * Set in onCreate; reading either before then throws UninitializedPropertyAccessException.
     */
    lateinit var cardMultiline: CardMultilineBinding
    lateinit var cardForm: CardFormBinding
    val engine = EngineMessenger()

    /** The instances that the host APIs share with the Dart side. */
    val instances = Cache()
    /**
     * Supplies the codec for the two callback handlers that pass it.
     */
    val webViews = ApiRegistrar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.card_multiline)
        // Must follow setContentView, since the binding reads the content view's children.
        cardMultiline = CardMultilineBinding.bind(findViewById(android.R.id.content))
        // Binds inside the multiline card widget, so cardMultiline must be bound first.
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
        handle("CustomViewCallbackHostApi.onCustomViewHidden", CallbackDispatcher(CustomViewCallbackApi(), 18), webViews.codec)
        handle("GeolocationPermissionsCallbackHostApi.invoke", CallbackDispatcher(GeolocationCallbackApi(), 20), webViews.codec)
        // The views that the Dart side creates under an identifier, looks up, and sets.
        val views = ViewHost(instances)
        // Stores a new View under the given identifier; a null identifier throws
        // NullPointerException.
        handle("ViewHostApi.create", CallbackDispatcher(IdentifierHostApi { instances.instances[it!!] = View(this) }, 3))
        // A null identifier gives null without a lookup.
        handle("InstanceManagerHostApi.getInstance", CallbackDispatcher(LookupApi { it?.let(instances::getInstance) }, 4), InstanceCodec(instances.instances))
        handle("ViewHostApi.setOptions", CallbackDispatcher(views, 8), ViewOptionsCodec)
        handle("ViewHostApi.setBounds", CallbackDispatcher(views, 9))
        handle("ViewHostApi.applyOptions", CallbackDispatcher(views, 10), ViewOptionsCodec)
    }

    /**
     * Each channel name is the fixed prefix plus the API name, so "ViewHostApi.setBounds" is
     * registered as "dev.flutter.pigeon.ViewHostApi.setBounds"; with no codec given,
     * StandardCodec.INSTANCE is used.
     */
    private fun handle(api: String, handler: ChannelHandler, codec: ChannelCodec = StandardCodec.INSTANCE) =
        PlatformBridge(engine, "dev.flutter.pigeon.$api", codec).setMessageHandler(handler)
}
