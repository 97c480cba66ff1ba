// Stand-in for the sign-in service's phone assertion.
package com.google.firebase.auth;

import com.google.firebase.auth.MultiFactorAssertion;

public class PhoneMultiFactorAssertion extends MultiFactorAssertion {
    public final PhoneAuthCredential credential;

    public PhoneMultiFactorAssertion(PhoneAuthCredential credential) {
        this.credential = credential;
    }
}
