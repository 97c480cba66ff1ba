// Stand-in for Play Services' sign-in options: what a sign-in request asks for, with no sign-in service behind it.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class GoogleSignInOptions {
    /** Y is asked for with the email; p0 holds all that Z does. */
    public static final Scope Y = new Scope("email");
    public static final Scope Z = new Scope("lite");
    public static final Scope p0 = new Scope("full");

    public final ArrayList<Scope> b;
    public final Account c;
    public final boolean d;
    public final boolean e;
    public final boolean f;
    public final String w;
    public final String x;
    public final HashMap y;
    public final String z;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean requestEmail, boolean forceCodeForRefreshToken, boolean requestIdToken, String serverClientId, String hostedDomain, HashMap extensions, String logSessionId) {
        this.b = scopes;
        this.c = account;
        this.d = requestEmail;
        this.e = forceCodeForRefreshToken;
        this.f = requestIdToken;
        this.w = serverClientId;
        this.x = hostedDomain;
        this.y = extensions;
        this.z = logSessionId;
    }

    /** A copy of the extensions, so a builder's edits never reach these options. */
    public static HashMap U(Map extensions) {
        return new HashMap(extensions);
    }
}
