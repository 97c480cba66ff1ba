package unnamed;

/**
 * Returns the shared OptionsSerializer instance that is created at class load.
 */
public final class OptionsCompanion {
    public final jv.b_2 serializer() {
        return OptionsSerializer.INSTANCE;
    }
}
