// Stand-in for the sign-in service's callback that signs the user in.
package com.google.firebase.auth;

public class SignInCallback {
    public final com.google.firebase.auth.FirebaseAuth auth;

    public SignInCallback(com.google.firebase.auth.FirebaseAuth auth) {
        this.auth = auth;
    }
}
