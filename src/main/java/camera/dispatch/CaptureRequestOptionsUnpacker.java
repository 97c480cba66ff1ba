/*
 * Fills a session builder from a use case's default capture settings, then lets options set on the
 * use case override the template and add a capture callback and request options. With no default
 * settings, the options start empty and the template comes from a freshly built builder.
 */
package camera.dispatch;

import android.hardware.camera2.CameraCaptureSession;

import camera2config.RequestOptionsReader;
import camera2options.CaptureOptionKeys;
import cameraimpl.CaptureSettings;
import cameraimpl.ImmutableOptions;
import cameraimpl.MutableOptions;
import cameraimpl.OptionSet;
import cameraimpl.OptionUnpacker;
import cameraimpl.UseCaseSettings;

/**
 * Fills a capture settings builder from the options of a use case configuration.
 */
public class CaptureRequestOptionsUnpacker implements OptionUnpacker {

    /**
     * Shared instance; unpack uses no instance fields, so one object serves every caller.
     */
    public static final CaptureRequestOptionsUnpacker INSTANCE = new CaptureRequestOptionsUnpacker();

    @Override
    public void unpack(UseCaseSettings config, CaptureSettingsBuilder sessionConfigBuilder) {
        CaptureSettings configMine = config.getDefaultCaptureSettings();
        OptionSet options = ImmutableOptions.EMPTY;
        // Fallback template taken from an empty builder, so a null default settings object still
        // yields that builder's template.
        int templateValue =
                new CaptureSettingsBuilder().build().templateType;
        if (configMine != null) {
            sessionConfigBuilder.addAllCallbacks(configMine.callbacks);
            templateValue = configMine.templateType;
            options = configMine.options;
        }
        // Replaces the builder's options with a mutable set built from the defaults; addOptions at
        // the end adds the use case's request options on top.
        sessionConfigBuilder.options = MutableOptions.from(options);
        // An explicit TEMPLATE_TYPE option wins; otherwise the template found above is kept.
        final Integer value =
                (Integer) config.retrieveOption(CaptureOptionKeys.TEMPLATE_TYPE, Integer.valueOf(templateValue));
        sessionConfigBuilder.templateType = value;

        // With no CAPTURE_CALLBACK option, a no-op callback is wrapped, so a wrapper callback is
        // added in every case.
        final NoOpCaptureCallback defaultCallback = new NoOpCaptureCallback();
        CameraCaptureSession.CaptureCallback value1 =
                (CameraCaptureSession.CaptureCallback) config.retrieveOption(CaptureOptionKeys.CAPTURE_CALLBACK, defaultCallback);
        CaptureCallbackWrapper callback = new CaptureCallbackWrapper(value1);
        sessionConfigBuilder.addCallback(callback);
        sessionConfigBuilder.addOptions(RequestOptionsReader.from(config).getOptions());
    }
}
