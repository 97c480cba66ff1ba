// Stand-in for the login SDK's server error.
package sdk;

public class RequestError {
    public final String errorType;
    public final int errorCode;
    private final String errorMessage;

    public RequestError(String errorType, String errorMessage, int errorCode) {
        this.errorType = errorType;
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
