// Stand-in for the camera library's MediaCodec encoder; states count from 1 (1: configured, 2: started, 3: paused, 9: released).
package encoder;

import android.media.MediaCodec;

public class Encoder {
    public final String tag = "Encoder";
    public final MediaCodec mediaCodec;
    public final Object input;
    public int state = 1;
    public boolean recentlyReleased;
    public boolean flushed;

    public Encoder(MediaCodec mediaCodec, Object input) {
        this.mediaCodec = mediaCodec;
        this.input = input;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void resetCodec() {
        mediaCodec.reset();
    }

    public void release() {
        mediaCodec.release();
        setState(9);
    }

    public void restart() {
        mediaCodec.start();
        setState(2);
    }

    /**
     * Only the state changes here; the camera library's encoder also records when each pause
     * begins.
     */
    public void pause() {
        setState(3);
    }
}
