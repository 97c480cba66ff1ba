/*
 * Returns the shared OptionsSerializer.INSTANCE as the serializer for Options.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class OptionsCompanion {
    public final KSerializer serializer() {
        return OptionsSerializer.INSTANCE;
    }
}
