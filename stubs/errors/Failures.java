// Stand-in for the runtime's rethrow helper: throws a stored throwable unchecked.
package errors;

public final class Failures {
    public static void raise(Object throwable) {
        Failures.<RuntimeException>sneaky((Throwable) throwable);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
