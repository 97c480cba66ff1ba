// Stand-in for the sign-in plug-in's mapper of platform exceptions to channel errors.
package mapping;

public final class ExceptionMapper {
    public static Throwable toError(Exception e) {
        return e;
    }

    public static Throwable map(Exception e) {
        return e;
    }
}
