// Stand-in for the login SDK's error that carries a server error.
package sdk;

public class ServiceException extends SdkException {
    public final RequestError error;

    public ServiceException(RequestError error) {
        super(error.getErrorMessage());
        this.error = error;
    }
}
