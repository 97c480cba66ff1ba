// Stand-in for the camera library's surface request: serviced once a surface is given or refused.
package cameracore;

public class SurfaceRequest {
    private boolean serviced;

    public boolean isServiced() {
        return serviced;
    }

    public boolean willNotProvideSurface() {
        boolean first = !serviced;
        serviced = true;
        return first;
    }
}
