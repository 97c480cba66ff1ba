// Stand-in for the camera library's processor input wrapper.
package processing;

import async.TransformInput;

public class InputAdapter {
    public final TransformInput input;

    public InputAdapter(TransformInput input) {
        this.input = input;
    }
}
