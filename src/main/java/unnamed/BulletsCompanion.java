package unnamed;

/**
 * Returns the shared BulletsSerializer instance that is created at class load.
 */
public final class BulletsCompanion {
    public final jv.b_2 serializer() {
        return BulletsSerializer.INSTANCE;
    }
}
