// Stand-in for the camera library's option unpacker: fills a capture builder from a configuration.
package cameraimpl;

import camera.dispatch.CaptureSettingsBuilder;

public interface OptionUnpacker {
    void unpack(UseCaseSettings config, CaptureSettingsBuilder builder);
}
