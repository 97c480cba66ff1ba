// Stand-in for an encoder's input side.
package encoder;

public class EncoderInput {
    public final Encoder encoder;

    public EncoderInput(Encoder encoder) {
        this.encoder = encoder;
    }
}
