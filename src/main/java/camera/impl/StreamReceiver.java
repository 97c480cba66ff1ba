package camera.impl;

import java.util.ArrayList;
import java.util.List;

/** Receives the events of a video stream, in order. */
public class StreamReceiver {
    public final List<StreamEvent> received = new ArrayList<>();

    public void receive(StreamEvent event) {
        received.add(event);
    }
}
