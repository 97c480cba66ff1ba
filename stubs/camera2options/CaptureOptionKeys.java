// Stand-in for the camera2 interop option keys.
package camera2options;

public final class CaptureOptionKeys {
    public static final String TEMPLATE_TYPE = "camera2.captureConfig.templateType";
    public static final String CAPTURE_CALLBACK = "camera2.cameraCaptureSession.captureCallback";
}
