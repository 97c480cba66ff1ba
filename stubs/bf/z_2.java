// Stand-in for the sign-in service's phone credential: verification id and code.
package bf;

public class z_2 {
    public final String verificationId;
    public final String code;

    private z_2(String verificationId, String code) {
        this.verificationId = verificationId;
        this.code = code;
    }

    public static z_2 W(String verificationId, String code) {
        return new z_2(verificationId, code);
    }
}
