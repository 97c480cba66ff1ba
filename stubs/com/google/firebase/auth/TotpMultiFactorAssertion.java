// Stand-in for the sign-in service's one-time-code assertion.
package com.google.firebase.auth;

import com.google.firebase.auth.MultiFactorAssertion;

public class TotpMultiFactorAssertion extends MultiFactorAssertion {
}
