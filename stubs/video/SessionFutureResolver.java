// Stand-in for the encoder session's ready (kind 0) and release (kind 1) futures; no device completes them.
package video;

import java.util.function.Function;

import completer.Completer;

public class SessionFutureResolver implements Function<Completer, Object> {
    public final EncoderSession session;
    public final int kind;

    public SessionFutureResolver(EncoderSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object apply(Completer completer) {
        return this;
    }
}
