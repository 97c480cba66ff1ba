package unnamed;

/**
 * Returns the shared GenericBulletPointSerializer instance that is created at class load.
 */
public final class GenericBulletPointCompanion {
    public final jv.b_2 serializer() {
        return GenericBulletPointSerializer.INSTANCE;
    }
}
