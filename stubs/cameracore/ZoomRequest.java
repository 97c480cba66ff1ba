// Stand-in for a camera zoom request.
package cameracore;

public class ZoomRequest {
    private final float ratio;

    public ZoomRequest(float ratio) {
        this.ratio = ratio;
    }

    public float getRatio() {
        return ratio;
    }
}
