package camera.core;

import java.util.ArrayList;
import java.util.List;

/** Holds at most one image waiting to be analysed, and the images analysed so far. */
public class SessionHolder {
    public final Object lock = new Object();
    public Object pendingTask;
    public ImageFrame pendingImage;
    public final List<ImageFrame> processed = new ArrayList<>();

    public void process(ImageFrame image) {
        processed.add(image);
    }
}
