/*
 * Adapter wraps unrelated targets picked by its constructor arguments, and each test checks one
 * role. The roles are protobuf field writing, image processing, future completion, parcel text
 * decoding, JPEG trimming, session closing, state updates, menu callbacks, fragment transactions,
 * error reporting and target selection.
 */
package glue

import android.net.Uri
import android.os.Parcel
import android.util.Base64
import android.view.Menu
import android.view.Window
import android.widget.FrameLayout
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk
import androidx.datastore.preferences.protobuf.*
import androidx.fragment.app.FragmentArgumentError
import androidx.fragment.app.Fragment
import capture.*
import chain.FutureChain
import characteristics.QuirkSet
import flow.MutableStateFlow
import futures.FutureCompleter
import imaging.ProcessingException
import insets.Api30InsetsBuilder
import menu.MenuModel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import reporting.ResultReporter
import session.SessionHolder
import state.*
import support.ContentHandle
import support.ProcessRequest
import text.FontSize
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class AdapterTest {
    private val output = CodedOutputStream()
    private val writer = Adapter(output)
    /**
     * Renders the stream's bytes as space-separated two-digit hex for comparison with the expected
     * wire bytes.
     */
    private fun bytes() = output.out.toByteArray().joinToString(" ") { "%02x".format(it) }

    @Test
    fun integersAreWrittenInTheirWireEncodings() {
        writer.writeInt32(1, -1)
        writer.writeSInt32(2, -2)
        writer.writeUInt32(3, 300)
        writer.writeSInt64(4, 1)
        writer.writeFixed32(5, 1)
        writer.writeBool(6, true)
        // Each tag is the field number times 8 plus the wire type. The int32 -1 is sign-extended
        // to ten varint bytes, -2 zigzags to 03, and 300 becomes ac 02. The sint64 1 zigzags to
        // 02, fixed32 writes four little-endian bytes, and true is 01.
        assertEquals("08 ff ff ff ff ff ff ff ff ff 01 10 03 18 ac 02 20 02 2d 01 00 00 00 30 01", bytes())
    }

    @Test
    fun floatsBytesAndNullOutput() {
        // Float and double take the value before the field number. 1.0f is 3f800000 and -2.0 is
        // c000000000000000, each written little-endian after tag 0d or 11.
        writer.writeFloat(1f, 1)
        writer.writeDouble(-2.0, 2)
        writer.writeBytes(3, ByteString(byteArrayOf(7)))
        assertEquals("0d 00 00 80 3f 11 00 00 00 00 00 00 00 c0 1a 01 07", bytes())
        assertThrows(NullPointerException::class.java) { Adapter(null as CodedOutputStream?) }
    }

    @Test
    fun messageIsLengthDelimitedAndGroupIsBracketed() {
        val schema = Schema { _, w -> (w as Adapter).writeInt32(1, 5) }
        val message = object : AbstractMessageLite() {}
        // The message becomes tag 12, length 02 and the body 08 05. The group has no length and is
        // enclosed by start tag 1b and end tag 1c.
        writer.writeMessage(2, schema, message)
        writer.writeGroup(3, schema, message)
        assertEquals("12 02 08 05 1b 08 05 1c", bytes())
    }

    @Test
    fun imageProcessorCallReturnsTheResponseOrThrows() {
        // A null processor's NullPointerException is wrapped in ProcessingException. With a
        // ContentHandle, the returned request is the one the handle recorded, and it wraps the
        // original input.
        val failed = assertThrows(ProcessingException::class.java) { Adapter(null as Any?).apply(async.TransformInput()) }
        assertTrue(failed.cause is NullPointerException)
        val processor = ContentHandle(null, null, null, 19, 0)
        val input = async.TransformInput()
        val response = Adapter(processor).apply(input) as ProcessRequest
        assertSame(processor.processed.single(), response)
        assertSame(input, response.input.input)
    }

    @Test
    fun futureResultIsSetOnce() {
        val chain = FutureChain()
        val completer = FutureCompleter()
        // The completer is stored on the chain and a tag naming the chain is returned. A second
        // completer throws IllegalStateException.
        assertEquals("FutureChain[$chain]", Adapter(chain).setFutureResult(completer))
        assertSame(completer, chain.completer)
        assertThrows(IllegalStateException::class.java) { Adapter(chain).setFutureResult(FutureCompleter()) }
    }

    @Test
    fun parcelDecodesTextUnits() {
        val parcel = Parcel.obtain().apply { writeByte(1); writeFloat(2.5f); writeByte(0) }
        val adapter = Adapter(Base64.encodeToString(parcel.marshall(), Base64.DEFAULT))
        // The high 32 bits hold the type byte 1 and the low 32 the raw bits of 2.5f. Type byte 0
        // reads as FontSize.UNSPECIFIED, and the string a is rejected.
        assertEquals((1L shl 32) or 2.5f.toRawBits().toLong(), adapter.readLong())
        assertEquals(FontSize.UNSPECIFIED, adapter.readLong())
        assertThrows(IllegalArgumentException::class.java) { Adapter("a") }
    }

    @Test
    fun jpegIsTrimmedAfterTheEndOfImageOnlyWhenTheQuirkApplies() {
        // The array holds a start-of-image marker, an APP0 segment of length 4, a start-of-scan
        // segment of length 2 and scan byte 09. The end-of-image marker follows at indices 13 and
        // 14, then two trailing bytes, 17 in all.
        val jpeg = byteArrayOf(-1, -40, -1, -32, 0, 4, 1, 2, -1, -38, 0, 2, 9, -1, -39, 5, 5)
        val quirk = Adapter(LargeJpegImageQuirk())
        assertEquals(17, quirk.getJpegEndOffset(jpeg))
        LargeJpegImageQuirk.b += android.os.Build.MODEL.uppercase()
        try {
            // With the quirk in effect the offset is 15, just past the end-of-image marker; a null
            // target keeps all 17 bytes.
            assertEquals(15, quirk.getJpegEndOffset(jpeg))
            assertEquals(17, Adapter(null as Any?).getJpegEndOffset(jpeg))
        } finally {
            LargeJpegImageQuirk.b.clear()
        }
    }

    @Test
    fun closedSessionIsMovedToClosingAndEarlierSessionsAreNotified() {
        val closedFor = mutableListOf<CaptureSession>()
        val impl = CaptureSessionImpl().apply { repository = SessionRepository(); stateCallback = CaptureSession.StateCallback { closedFor += it } }
        impl.repository.creatingSessions += impl
        val earlier = CaptureSession()
        val session = CaptureSession()
        val later = CaptureSession()
        val quirks = QuirkSet().apply { quirks += CaptureSessionOnClosedNotCalledQuirk() }
        // Sessions listed before the closed one are marked closing and closed, while the later one
        // is left alone. The holder's session moves from creating to closing, and its state
        // callback receives the closed session.
        Adapter(quirks).notifyCaptureSessionClosed(session, arrayListOf(earlier, earlier, session, later), arrayListOf(earlier, session), SessionHolder().apply { this.session = impl })
        assertTrue(earlier.closing && earlier.closed && !later.closing)
        assertEquals(setOf(impl), impl.repository.closingSessions)
        assertTrue(impl.repository.creatingSessions.isEmpty())
        assertEquals(listOf(session), closedFor)
    }

    @Test
    fun stateIsReplacedByTheRules() {
        val flow = Adapter(21, 0)
        flow.updateState(LevelState(2))
        flow.updateState(LevelState(2))
        val two = flow.currentState
        // Updating to level 3 replaces the stored level 2 state with a new object.
        flow.updateState(LevelState(3))
        assertNotSame(two, flow.currentState)
        assertEquals(3, flow.currentState.level)
        val pending = PendingState()
        val kept = Adapter(MutableStateFlow(pending))
        // A terminal state leaves a pending one in place. Updating a UiState flow with a UiState
        // throws FragmentArgumentError, and null throws NullPointerException.
        kept.updateState(TerminalState())
        assertSame(pending, kept.currentState)
        assertThrows(FragmentArgumentError::class.java) { Adapter(MutableStateFlow(UiState())).updateState(UiState()) }
        assertThrows(NullPointerException::class.java) { kept.updateState(null) }
    }

    @Test
    fun menuCallbacksCloseAndOpenThroughTheWindow() {
        val calls = mutableListOf<Any?>()
        val menu = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MenuModel::class.java)) { _, m, _ -> calls += m.name; null } as MenuModel
        val window = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Window.Callback::class.java)) { _, m, a -> calls += a?.get(0); m.name == "onMenuOpened" } as Window.Callback
        val delegate = support.WindowDelegate()
        // Closing the panel calls the menu's close. onSubMenuOpened returns true even without a
        // window callback. Once a callback is set, it is called with 108 as its first argument.
        Adapter(delegate).onPanelClosed(menu, true)
        assertTrue(Adapter(delegate).onSubMenuOpened(menu))
        delegate.windowCallback = window
        Adapter(delegate).onSubMenuOpened(menu)
        assertEquals(listOf("close", 108), calls)
    }

    @Test
    fun fragmentRunsItsPendingTransactions() {
        val fragment = Fragment()
        var ran = false
        fragment.childFragmentManager.pending += Runnable { ran = true }
        // Runs the Runnables queued on the fragment's child fragment manager.
        Adapter(fragment).executePendingTransactions()
        assertTrue(ran)
    }

    @Test
    fun disabledLocationIsReportedAsAnError() {
        val reporter = ResultReporter()
        Adapter(reporter).reportLocationDisabled()
        assertEquals(listOf("locationServicesDisabled: Location services are disabled."), reporter.errors)
    }

    @Test
    fun constructorsPickTheirTargetByKindAndApiLevel() {
        val group = FrameLayout(getApplication())
        // With the group, 25 targets its overlay and 0 a ViewGroupController. The integer pair 19,
        // 0 gives an Api30InsetsBuilder, 8, 0 gives none, and a Uri gives a PlatformContentInfo.
        assertSame(group.overlay, Adapter(group, 25).target)
        assertTrue(Adapter(group, 0).target is overlay.ViewGroupController)
        assertTrue(Adapter(19, 0).target is Api30InsetsBuilder)
        assertNull(Adapter(8, 0).target)
        assertTrue(Adapter(Uri.EMPTY, null, null).target is content.PlatformContentInfo)
    }
}
