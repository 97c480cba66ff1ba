// Stand-in for the video encoder set-up: with no codec to configure, it completes at once.
package setup;

import java.util.function.Function;

import cameracore.SurfaceRequest;
import cameraimpl.SourceTimebase;
import completer.Completer;
import mediacore.TimeProvider;
import video.EncoderInfo;
import video.EncoderSession;

public class EncoderConfigurer implements Function<Completer, Object> {
    public final EncoderSession session;

    public EncoderConfigurer(EncoderSession session, SurfaceRequest request, SourceTimebase timebase,
            TimeProvider timeProvider, EncoderInfo encoderInfo) {
        this.session = session;
    }

    @Override
    public Object apply(Completer completer) {
        completer.set(session);
        return this;
    }
}
