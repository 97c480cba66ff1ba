// Stand-in for AndroidX's mediator live data (obfuscated): f adds a source, j removes one, d reads the value.
package androidx.lifecycle;

import java.util.LinkedHashSet;
import java.util.Set;

public class r0_2 {
    public final Set<Object> sources = new LinkedHashSet<>();
    public Object value;

    public Object d() {
        return value;
    }

    public void f(Object source) {
        sources.add(source);
    }

    public void j(Object source) {
        sources.remove(source);
    }
}
