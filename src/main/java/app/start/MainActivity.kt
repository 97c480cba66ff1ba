package app.start

import android.os.Bundle
import app.dispatch.ComponentActivity
import com.ravn.freebee.R
import payment.binding.CardFormBinding
import payment.binding.CardMultilineBinding

/** The launcher: opens the card form screen and binds its views. */
class MainActivity : ComponentActivity() {

    lateinit var cardMultiline: CardMultilineBinding
    lateinit var cardForm: CardFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.card_multiline)
        cardMultiline = CardMultilineBinding.bind(findViewById(android.R.id.content))
        cardForm = CardFormBinding.bind(cardMultiline.cardWidget)
        reportFullyDrawn()
    }
}
