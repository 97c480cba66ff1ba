/*
 * Tests how CaptureRequestOptionsUnpacker fills a CaptureSettingsBuilder from a UseCaseSettings.
 * The default capture settings' callbacks and options go in first. The config's template type,
 * capture callback and request options are then layered on top.
 */
package camera.dispatch

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import camera2options.CaptureOptionKeys
import cameraimpl.CaptureSettings
import cameraimpl.OptionSet
import cameraimpl.UseCaseSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CaptureRequestOptionsUnpackerTest {
    @Test
    fun defaultsComeFirstThenTheConfigsTemplateCallbackAndRequestOptions() {
        val defaults = OptionSet().apply { values["jpeg.quality"] = 90 }
        val config = UseCaseSettings()
        config.defaultCaptureSettings = CaptureSettings(mutableListOf<Any>("repeating"), 1, defaults)
        val callback = object : CameraCaptureSession.CaptureCallback() {}
        config.values[CaptureOptionKeys.TEMPLATE_TYPE] = 2
        config.values[CaptureOptionKeys.CAPTURE_CALLBACK] = callback
        config.values[CaptureRequest.CONTROL_AE_MODE] = 1
        val builder = CaptureSettingsBuilder()
        CaptureRequestOptionsUnpacker.INSTANCE.unpack(config, builder)
        assertEquals(2, builder.templateType)
        assertEquals("repeating", builder.callbacks[0])
        // The config's own callback is wrapped in a CaptureCallbackWrapper and appended after the
        // defaults' repeating entry.
        assertSame(callback, (builder.callbacks[1] as CaptureCallbackWrapper).callback)
        // The key order shows that the default option jpeg.quality is added before the
        // CONTROL_AE_MODE option taken from the config.
        assertEquals(listOf("jpeg.quality", CaptureRequest.CONTROL_AE_MODE), builder.options.values.keys.toList())
    }

    @Test
    fun withoutDefaultsAnEmptyBuildersTemplateAndANoOpCallbackAreUsed() {
        // A bare UseCaseSettings has no defaults, template or callback. The builder therefore ends
        // with template type -1, a single wrapper around a NoOpCaptureCallback, and no options.
        val builder = CaptureSettingsBuilder()
        CaptureRequestOptionsUnpacker.INSTANCE.unpack(UseCaseSettings(), builder)
        assertEquals(-1, builder.templateType)
        assertTrue((builder.callbacks.single() as CaptureCallbackWrapper).callback is NoOpCaptureCallback)
        assertTrue(builder.options.values.isEmpty())
    }
}
