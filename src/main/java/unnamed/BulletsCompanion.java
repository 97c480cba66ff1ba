/*
 * Returns the shared BulletsSerializer.INSTANCE as the serializer for Bullets.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BulletsCompanion {
    public final KSerializer serializer() {
        return BulletsSerializer.INSTANCE;
    }
}
