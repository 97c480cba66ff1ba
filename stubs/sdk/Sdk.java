// Stand-in for the app-events SDK's global set-up: the application context and id it was given.
package sdk;

import android.content.Context;

public final class Sdk {
    public static Context applicationContext;
    public static String applicationId;

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static String getApplicationId() {
        return applicationId;
    }
}
