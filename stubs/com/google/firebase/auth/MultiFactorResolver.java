// Stand-in for the sign-in service's multi-factor resolver.
package com.google.firebase.auth;

public abstract class MultiFactorResolver {
}
