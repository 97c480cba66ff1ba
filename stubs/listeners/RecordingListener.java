// Stand-in for the recorder's listener of audio-recording events.
package listeners;

public class RecordingListener {
}
