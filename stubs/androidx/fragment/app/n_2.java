// Stand-in for AndroidX's fragment transition effect (obfuscated): n holds the shared-element views.
package androidx.fragment.app;

import collections.ViewMap;

public class n_2 {
    public final ViewMap n = new ViewMap();
}
