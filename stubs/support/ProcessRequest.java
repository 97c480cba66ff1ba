// Stand-in for the camera library's processor request.
package support;

import processing.InputAdapter;

public class ProcessRequest {
    public final InputAdapter input;

    public ProcessRequest(InputAdapter input, int format, int version) {
        this.input = input;
    }
}
