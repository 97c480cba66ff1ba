package camera.session;

import camera.processing.OutputSurface;
import collect.OrderedMap;

/** The surfaces of a session, by key. */
public class SurfaceRegistry {
    public OrderedMap<Object, OutputSurface> surfaces;
}
