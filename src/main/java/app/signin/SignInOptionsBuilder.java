/*
 * Collects sign-in settings in public mutable fields, either from scratch or copied from an
 * existing GoogleSignInOptions, and turns them into a new GoogleSignInOptions in build(). build()
 * adjusts the scope set before it constructs the result, so each build call also changes the
 * builder's own scopes field.
 */
package app.signin;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import com.google.android.gms.common.internal.Preconditions;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class SignInOptionsBuilder {
    public boolean requestEmail;
    public boolean requestIdToken;
    public boolean forceCodeForRefreshToken;
    public Account account;
    public String hostedDomain;
    public String serverClientId;
    public String logSessionId;
    /**
     * A set, so adding the same scope twice keeps one copy; build() hands over a new ArrayList of
     * it, so builder changes made after a build don't reach that object's list.
     */
    public HashSet scopes = new HashSet();
    public HashMap extensions = new HashMap();

    public SignInOptionsBuilder() {
    }

    public SignInOptionsBuilder(GoogleSignInOptions googleSignInOptions) {
        // Fails on a null source before any field is read.
        Preconditions.checkNotNull(googleSignInOptions);
        this.scopes = new HashSet(googleSignInOptions.b);
        this.forceCodeForRefreshToken = googleSignInOptions.e;
        this.requestIdToken = googleSignInOptions.f;
        this.requestEmail = googleSignInOptions.d;
        this.serverClientId = googleSignInOptions.w;
        this.account = googleSignInOptions.c;
        this.hostedDomain = googleSignInOptions.x;
        this.extensions = GoogleSignInOptions.U(googleSignInOptions.y);
        this.logSessionId = googleSignInOptions.z;
    }

    public final GoogleSignInOptions build() {
        // Scope Z is dropped only when p0 is also in the set; with Z alone the set is left as it
        // is.
        if (this.scopes.contains(GoogleSignInOptions.p0)) {
            Scope scope = GoogleSignInOptions.Z;
            if (this.scopes.contains(scope)) {
                this.scopes.remove(scope);
            }
        }
        if (this.requestEmail) {
            // Scope Y is added when email is requested and either no account is set or some scope
            // is already present; with an account and an empty set nothing is added.
            if (this.account == null || !this.scopes.isEmpty()) {
                this.scopes.add(GoogleSignInOptions.Y);
            }
        }
        return new GoogleSignInOptions(3, new ArrayList(this.scopes), this.account, this.requestEmail, this.forceCodeForRefreshToken, this.requestIdToken, this.serverClientId, this.hostedDomain, this.extensions, this.logSessionId);
    }
}
