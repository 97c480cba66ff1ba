/*
 * IntentHandler whose handleIntent ignores its argument and leaves the intent unchanged.
 */
package app.wallet;

import android.content.Intent;

public final class NoOpIntentHandler implements IntentHandler {
    @Override
    public final void handleIntent(Intent intent) {
    }
}
