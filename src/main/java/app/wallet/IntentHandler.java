/*
 * One-method callback that lets an implementer act on an Intent.
 */
package app.wallet;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);
}
