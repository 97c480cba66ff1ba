// Stand-in for the sign-in plug-in's multi-factor handler: resolvers and assertions by id.
package auth;

import java.util.HashMap;
import java.util.Map;

public class MultiFactorHandler implements ResolverHostApi {
    public static final Map<String, Object> resolvers = new HashMap<>();
    public static final Map<String, Object> assertions = new HashMap<>();
}
