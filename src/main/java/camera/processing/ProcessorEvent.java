package camera.processing;

/** An event for a surface processor. */
public class ProcessorEvent {
}
