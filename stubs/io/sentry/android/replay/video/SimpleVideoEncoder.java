// Stand-in for the error reporter's replay video encoder: its options, its video settings and its codec.
package io.sentry.android.replay.video;

import android.media.MediaCodec;
import io.sentry.android.core.SentryAndroidOptions;

public class SimpleVideoEncoder {
    public final SentryAndroidOptions a;
    public final Settings b;
    public final MediaCodec d;

    public SimpleVideoEncoder(SentryAndroidOptions a, Settings b, MediaCodec d) {
        this.a = a;
        this.b = b;
        this.d = d;
    }

    /** The video's width, height, frame rate, bit rate and mime type. */
    public static class Settings {
        public final int b;
        public final int c;
        public final float d;
        public final int e;
        public final String f;

        public Settings(int width, int height, float frameRate, int bitRate, String mimeType) {
            b = width;
            c = height;
            d = frameRate;
            e = bitRate;
            f = mimeType;
        }
    }
}
