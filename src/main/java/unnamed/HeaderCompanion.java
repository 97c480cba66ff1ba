package unnamed;

/**
 * Returns the shared HeaderSerializer instance that is created at class load.
 */
public final class HeaderCompanion {
    public final jv.b_2 serializer() {
        return HeaderSerializer.INSTANCE;
    }
}
