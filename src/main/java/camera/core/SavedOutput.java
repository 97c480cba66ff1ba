package camera.core;

/** The result of an image saved to its output target. */
public class SavedOutput {
}
