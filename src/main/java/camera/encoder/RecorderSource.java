package camera.encoder;

/** The source that the recorder encodes from. */
public class RecorderSource {
}
