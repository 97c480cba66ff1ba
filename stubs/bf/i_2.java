// Stand-in for the sign-in service's callback that signs the user in.
package bf;

public class i_2 {
    public final com.google.firebase.auth.FirebaseAuth auth;

    public i_2(com.google.firebase.auth.FirebaseAuth auth) {
        this.auth = auth;
    }
}
