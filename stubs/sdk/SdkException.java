// Stand-in for the login SDK's error.
package sdk;

public class SdkException extends RuntimeException {
    public SdkException(String message) {
        super(message);
    }
}
