// Stand-in for Sentry's screenshot recorder: the screenshot [y], the matrix that maps view bounds onto it, and the 1×1 bitmap, canvas and paint that masking uses.
package io.sentry.android.replay

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint

class ScreenshotRecorder(@JvmField val y: Bitmap, scale: Float) {
    @JvmField val x = lazy { Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888) }
    @JvmField val z = lazy { Canvas(x.value) }
    @JvmField val X = lazy { Matrix().apply { setScale(scale, scale) } }
    @JvmField val w = lazy { Paint() }
}
