// Stand-in for the sign-in service's phone assertion.
package bf;

public class d0_2 extends t_2 {
    public final z_2 credential;

    public d0_2(z_2 credential) {
        this.credential = credential;
    }
}
