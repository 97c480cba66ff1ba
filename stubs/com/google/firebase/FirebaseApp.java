// Stand-in for the sign-in service's app handle, by app name.
package com.google.firebase;

public class FirebaseApp {
    public final String name;

    private FirebaseApp(String name) {
        this.name = name;
    }

    public static FirebaseApp getInstance(String name) {
        return new FirebaseApp(name);
    }
}
