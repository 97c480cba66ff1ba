// Stand-in for the sign-in plug-in's phone assertion message.
package auth;

public class PhoneAssertionInput {
    public final String verificationId;
    public final String verificationCode;

    public PhoneAssertionInput(String verificationId, String verificationCode) {
        this.verificationId = verificationId;
        this.verificationCode = verificationCode;
    }
}
