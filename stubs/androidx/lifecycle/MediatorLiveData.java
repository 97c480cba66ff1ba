// Stand-in for AndroidX's mediator live data: f adds a source, j removes one, d reads the value.
package androidx.lifecycle;

import java.util.LinkedHashSet;
import java.util.Set;

public class MediatorLiveData {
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
