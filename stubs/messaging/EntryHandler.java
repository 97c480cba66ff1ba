// Stand-in for the processor's handler of one output entry: pairs the output's key with its surface.
package messaging;

import java.util.HashMap;
import java.util.Map;

import processing.OutputSurface;

public class EntryHandler {
    public final Map<Object, OutputSurface> surfaces = new HashMap<>();

    public void handleEntry(OutputSurface surface, Map.Entry<?, ?> entry) {
        surfaces.put(entry.getKey(), surface);
    }
}
