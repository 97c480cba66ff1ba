// Stand-in for the recorder's audio recording source, with its event listeners.
package audio;

import camera.dispatch.CallbackRegistry;
import listeners.RecordingListener;

public class RecordingSource {
    public final CallbackRegistry<RecordingListener> listeners = new CallbackRegistry<>();
}
