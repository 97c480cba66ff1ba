// Stand-in for the sign-in service's client: the service can't be reached here, so each sign-in asked of it fails.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public class FirebaseAuth {
    public final xe.h_2 a;
    public final AuthApi e = new AuthApi();
    public String k;

    private FirebaseAuth(xe.h_2 app) {
        a = app;
    }

    public static FirebaseAuth getInstance(xe.h_2 app) {
        return new FirebaseAuth(app);
    }

    public static class AuthApi {
        public Task<?> zza(xe.h_2 app, Object resolverData, bf.d0_2 assertion, String sessionId, bf.i_2 callback) {
            return unavailable();
        }

        public Task<?> zza(xe.h_2 app, Object resolverData, bf.g0_2 assertion, String sessionId, String tenantId, bf.i_2 callback) {
            return unavailable();
        }

        private static Task<?> unavailable() {
            return new Task<>(null, new IllegalStateException("The sign-in service is not available"));
        }
    }
}
