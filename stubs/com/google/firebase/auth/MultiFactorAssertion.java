// Stand-in for the sign-in service's multi-factor assertion.
package com.google.firebase.auth;

public abstract class MultiFactorAssertion {
}
