// Stand-in for the camera library's image-processing error.
package imaging;

public class ProcessingException extends Exception {
    public ProcessingException(String message, Throwable cause) {
        super(message, cause);
    }
}
