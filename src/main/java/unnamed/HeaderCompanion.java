/*
 * Returns the shared HeaderSerializer.INSTANCE as the serializer for Header.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class HeaderCompanion {
    public final KSerializer serializer() {
        return HeaderSerializer.INSTANCE;
    }
}
