// Stand-in for the encoder input's listener.
package encoder;

public interface InputListener {
    void onEvent(int kind);
}
