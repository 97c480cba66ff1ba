package app.start

import android.app.Activity
import android.os.Bundle
import app.bridge2.PlatformBridge
import com.ravn.freebee.R
import engine.EngineMessenger
import io.flutter.embedding.engine.FlutterJNI
import payment.binding.CardFormBinding
import payment.binding.CardMultilineBinding

/** The launcher: opens the card form screen and binds its views. */
class MainActivity : Activity() {

    lateinit var cardMultiline: CardMultilineBinding
    lateinit var cardForm: CardFormBinding
    val engine = EngineMessenger()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.card_multiline)
        cardMultiline = CardMultilineBinding.bind(findViewById(android.R.id.content))
        cardForm = CardFormBinding.bind(cardMultiline.cardWidget)
        // The system channels that the engine sets up at launch.
        PlatformBridge(engine, FlutterJNI())
        PlatformBridge(engine)
        PlatformBridge(engine, packageManager)
    }
}
