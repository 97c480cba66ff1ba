// Stand-in for the sign-in service's phone credential: verification id and code.
package com.google.firebase.auth;

public class PhoneAuthCredential {
    public final String verificationId;
    public final String code;

    private PhoneAuthCredential(String verificationId, String code) {
        this.verificationId = verificationId;
        this.code = code;
    }

    public static PhoneAuthCredential getCredential(String verificationId, String code) {
        return new PhoneAuthCredential(verificationId, code);
    }
}
