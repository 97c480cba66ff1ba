// Stand-in for the downloadable-font provider lookup: the providers installed here, by font request.
package fonts;

import java.util.HashMap;
import java.util.Map;

import emoji.FontRequestResult;

public final class FontProviderLookup {
    public static final Map<Object, FontRequestResult> installed = new HashMap<>();

    public static FontRequestResult find(Object request) {
        return installed.get(request);
    }
}
