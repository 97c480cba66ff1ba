// Stand-in for the camera library's immutable zoom state.
package camerastate;

import camera.dispatch.ZoomStateHolder;

public class ZoomSnapshot {
    public final float zoomRatio;

    private ZoomSnapshot(float zoomRatio) {
        this.zoomRatio = zoomRatio;
    }

    public static ZoomSnapshot of(ZoomStateHolder holder) {
        return new ZoomSnapshot(holder.zoomRatio);
    }
}
