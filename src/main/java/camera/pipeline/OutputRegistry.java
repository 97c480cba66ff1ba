package camera.pipeline;

import camera.processing.OutputSurface;
import collect.OrderedMap;

/** The output surfaces of a pipeline, by key. */
public class OutputRegistry {
    public OrderedMap<Object, OutputSurface> outputs;
}
