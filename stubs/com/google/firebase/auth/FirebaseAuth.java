// Stand-in for the sign-in service's client: the service can't be reached here, so each sign-in asked of it fails.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

public class FirebaseAuth {
    public final FirebaseApp a;
    public final AuthApi e = new AuthApi();
    public String k;

    private FirebaseAuth(FirebaseApp app) {
        a = app;
    }

    /**
     * Gives a new client on each call; the service returns one shared client per app.
     */
    public static FirebaseAuth getInstance(FirebaseApp app) {
        return new FirebaseAuth(app);
    }

    public static class AuthApi {
        public Task<?> zza(FirebaseApp app, Object resolverData, PhoneMultiFactorAssertion assertion, String sessionId, SignInCallback callback) {
            return unavailable();
        }

        public Task<?> zza(FirebaseApp app, Object resolverData, TotpMultiFactorAssertion assertion, String sessionId, String tenantId, SignInCallback callback) {
            return unavailable();
        }

        private static Task<?> unavailable() {
            return new Task<>(null, new IllegalStateException("The sign-in service is not available"));
        }
    }
}
