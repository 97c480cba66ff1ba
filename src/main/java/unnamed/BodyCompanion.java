/*
 * Returns the KSerializer kept in Body.INSTANCE on every serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BodyCompanion {
    public final KSerializer serializer() {
        return Body.INSTANCE;
    }
}
