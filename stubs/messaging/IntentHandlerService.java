// Stand-in for the messaging library's intent-handling service; it keeps the last action it handled.
package messaging;

import android.content.Intent;

public class IntentHandlerService {
    public String handledAction;

    public void handleIntent(Intent intent) {
        handledAction = intent.getAction();
    }
}
