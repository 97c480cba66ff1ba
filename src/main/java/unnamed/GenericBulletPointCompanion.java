/*
 * Returns the shared GenericBulletPointSerializer.INSTANCE as the serializer for
 * GenericBulletPoint.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class GenericBulletPointCompanion {
    public final KSerializer serializer() {
        return GenericBulletPointSerializer.INSTANCE;
    }
}
