// Stand-in for the crypto library's unchecked encoding error, carrying a numeric code.
package errors;

public class EncodingException extends RuntimeException {
    public final int code;

    public EncodingException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
