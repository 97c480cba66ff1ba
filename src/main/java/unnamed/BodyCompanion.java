package unnamed;

/**
 * Hands out the single Body.INSTANCE as this type's serializer.
 */
public final class BodyCompanion {
    public final jv.b_2 serializer() {
        return Body.INSTANCE;
    }
}
