/*
 * Wraps one untyped delegate object, chosen or built by whichever constructor runs. Each operation
 * casts that delegate back to the type it needs: protobuf field writes on a CodedOutputStream,
 * reads from a Parcel rebuilt from Base64 text, JPEG trimming and capture-session closing under
 * camera quirks, menu and window callbacks, one-time future completion, and a compare-and-set UI
 * state flow. Several constructors pick the delegate by Android API level or by a numeric
 * selector. Only methods that match the delegate's real type work; any other method fails its cast
 * with ClassCastException. The CodedOutputStream constructor links the stream back to this
 * adapter, and writeGroup relies on that link.
 */
package glue;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.util.Base64;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.f1_2;
import androidx.appcompat.widget.g4_2;
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;
import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;
import androidx.datastore.preferences.protobuf.Internal;
import androidx.datastore.preferences.protobuf.AbstractMessageLite;
import androidx.datastore.preferences.protobuf.Schema;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream;

import androidx.fragment.app.FragmentArgumentError;
import async.AsyncTransform;
import async.TransformInput;

import builders.ValueBuilder;

import callbacks.ResultCallback;

import capture.CaptureSession;
import capture.CaptureSessionImpl;
import capture.DependencyHolder;
import capture.SessionRepository;
import capture.Task;

import chain.FutureChain;

import characteristics.QuirkSet;

import checks.StateChecks;

import compat.CompatHolder;

import content.PlatformContentInfo;

import core.Environment;

import coroutines.HostUpdateCoroutine;

import corequirks.CoreQuirkLookup;

import flow.MutableStateFlow;
import flow.ObservableState;

import flows.FlowFactory;

import futures.FutureCompleter;
import futures.FutureResolver;

import holders.StateHolder;

import imaging.ProcessingException;

import inject.StateHolderFactory;

import insets.Api29InsetsBuilder;
import insets.Api30InsetsBuilder;
import insets.LegacyInsetsBuilder;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import location.ErrorCode;

import measure.SizeFactory;

import menu.MenuCallback;
import menu.MenuModel;

import overlay.ViewGroupController;

import processing.InputAdapter;

import quirks.DeviceQuirkLookup;

import reporting.ResultReporter;

import session.SessionHolder;

import app.shared.SharedHelpers;

import state.LevelState;
import state.PendingState;
import state.StateDefaults;
import state.TerminalState;
import state.UiState;

import storage.Store;

import support.ContentHandle;
import support.ProcessRequest;
import support.WindowDelegate;

import text.FontSize;
import text.FontSizeType;


public class Adapter implements MenuCallback, g4_2, f1_2, AsyncTransform, FutureResolver, StateHolderFactory {

    /**
     * This is the only state, set once by a constructor, and its runtime type decides which
     * methods may be called. The quirk-based methods treat a null value as "quirk absent".
     */
    public final Object target;

    /**
     * Stores the engine as the delegate without any check.
     */
    public Adapter(com.bumptech.glide.c_2 engine) {
        this.target = engine;
    }

    /**
     * Passes the schema last to the stream, the reverse of this method's argument order.
     */
    public final void writeMessage(int fieldNumber, Schema schema, Object value) {
        ((CodedOutputStream) this.target).writeMessage(fieldNumber, (AbstractMessageLite) value, schema);
    }

    public final void writeFixed32(int fieldNumber, int value) {
        ((CodedOutputStream) this.target).writeFixed32(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) {
        ((CodedOutputStream) this.target).writeFixed64(fieldNumber, value);
    }

    /**
     * ZigZag-encodes the value before the varint write so that small negatives stay short: -1
     * becomes 1, 1 becomes 2, and -2 becomes 3, because the arithmetic shift fills with the sign
     * bit.
     */
    public final void writeSInt32(int fieldNumber, int value) {
        ((CodedOutputStream) this.target).writeUInt32(fieldNumber, (value << 1) ^ (value >> 31));
    }

    /**
     * Uses the same ZigZag mapping over 64 bits, with the sign taken by a shift of 63, and writes
     * the result as an unsigned varint.
     */
    public final void writeSInt64(int fieldNumber, long value) {
        ((CodedOutputStream) this.target).writeUInt64(fieldNumber, (value << 1) ^ (value >> 63));
    }

    public final void writeInt32(int fieldNumber, int value) {
        ((CodedOutputStream) this.target).writeInt32(fieldNumber, value);
    }

    /**
     * Protobuf encodes int64 and uint64 the same way, as the varint of the two's-complement bits,
     * so the unsigned writer serves here. A negative value therefore takes the full ten bytes.
     */
    public final void writeInt64(int fieldNumber, long value) {
        ((CodedOutputStream) this.target).writeUInt64(fieldNumber, value);
    }

    @Override
    public final Object apply(Object obj) {
        // A failed task becomes ProcessingException, which the outer catch passes on unchanged and
        // undeclared; success returns the processor's response.
        try {
            TransformInput input = (TransformInput) obj;
            ContentHandle handle = (ContentHandle) this.target;
            // The input is wrapped for the processor. The two 1 arguments are passed to
            // ProcessRequest unchanged.
            ProcessRequest request = new ProcessRequest(new InputAdapter(input), 1, 1);
            try {
                // get() blocks the calling thread until the task's future finishes. Failures
                // arrive as ExecutionException, InterruptedException or CancellationException.
                return HostUpdateCoroutine.toFuture(new Task(7, handle, request)).get();
            } catch (Exception e) {
                // Unwraps one level so the ProcessingException carries the task's own failure
                // rather than the wrapper. When there is no cause, the caught exception itself is
                // kept.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                throw new ProcessingException("Failed to invoke ImageProcessor.", cause);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void onPanelClosed(MenuModel menu, boolean allMenusAreClosing) {
        ((WindowDelegate) this.target).closeMenu(menu);
    }

    @Override
    public final String setFutureResult(FutureCompleter completer) {
        FutureChain chain = (FutureChain) this.target;
        // The condition becomes false once a completer is stored, so a second call fails this
        // check instead of replacing the first completer.
        StateChecks.checkState("The result can only set once!", chain.completer == null);
        chain.completer = completer;
        return "FutureChain[" + chain + "]";
    }

    public final int dataAvailable() {
        // Returns the number of bytes left between the parcel's current position and its end.
        return ((Parcel)this.target).dataAvail();
    }

    public final float readFloat2() {
        return  ((Parcel)this.target).readFloat();
    }

    /**
     * Reads one byte first and reads the float only when that byte is 1 or 2. For any other byte
     * the float is not consumed. Byte 1 pairs the float with type 4294967296L, byte 2 with
     * 8589934592L, and a byte such as 0 or 5 returns UNSPECIFIED.
     */
    public final long readLong() {
        // A type byte (1 or 2) selects the unit type; anything else means unspecified.
        int typeByte = ((Parcel)this.target).readByte();
        long type = typeByte != 1 ? (typeByte == 2 ? 8589934592L : 0L) : 4294967296L;
        if (FontSizeType.equal(type, 0L)) {
            return FontSize.UNSPECIFIED;
        }
        return SizeFactory.create(this.readFloat2(), type);
    }

    @Override
    public final Object createStateHolder() {
        // The holder's primary must be an Environment and its secondary a Store, otherwise these
        // casts throw.
        DependencyHolder holder = (DependencyHolder) this.target;
        return new StateHolder((Environment)holder.primary, (Store)holder.secondary);
    }

    public final ValueBuilder getBuilder() {
        return (ValueBuilder) this.target;
    }

    public final UiState getCurrentState() {
        // Reads the flow's current value without waiting and casts it to UiState.
        return (UiState)((MutableStateFlow)(ObservableState) this.target).getValue();
    }

    /**
     * Returns how many leading bytes of data to keep. This is the full length unless the quirk is
     * present and trimming applies: for listed Samsung models, when LargeJpegImageQuirk.d() is
     * true, or for data over 10,000,000 bytes.
     */
    public final int getJpegEndOffset(byte[] data) {
        LargeJpegImageQuirk largeJpegImageQuirk = (LargeJpegImageQuirk) this.target;
        if (largeJpegImageQuirk != null) {
            boolean needsTrim = ("Samsung".equalsIgnoreCase(Build.BRAND) && LargeJpegImageQuirk.a.contains(Build.MODEL.toUpperCase(Locale.US))) || LargeJpegImageQuirk.d() || data.length > 10000000;
            if (needsTrim) {
                // Skips marker segments up to start-of-scan, then looks for the end-of-image marker.
                int offset = 2;
                // The walk returns the full length as soon as a segment does not start with 0xFF,
                // or fewer than four bytes remain for its marker and length.
                while (offset + 4 <= data.length && (data[offset] & 255) == 255) {
                    // The segment length is big-endian in the two bytes after the marker and
                    // counts itself but not the marker, hence the added 2. For FF E0 00 10 at
                    // offset 2, the next segment starts at 2 + 16 + 2 = 20.
                    int segmentLength = ((data[offset + 3] & 255) | ((data[offset + 2] & 255) << 8)) + 2;
                    if ((data[offset] & 255) != 255 || (data[offset + 1] & 255) != 218) {
                        offset += segmentLength;
                    } else {
                        // Scans forward from just past the start-of-scan marker for FF D9, keeping
                        // the marker in the result. A match at position 1000 gives 1002, and no
                        // match keeps the full length.
                        for (int position = offset + 2; position + 2 <= data.length; position++) {
                            if ((data[position] & 255) == 255 && (data[position + 1] & 255) == 217) {
                                return position + 2;
                            }
                        }
                        return data.length;
                    }
                }
                return data.length;
            }
        }
        return data.length;
    }

    @Override
    public final boolean onSubMenuOpened(MenuModel menu) {
        Window.Callback callback = ((WindowDelegate) this.target).getWindowCallback();
        // With no window callback nothing is forwarded, but the method still reports true.
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    /**
     * Runs the target fragment's queued child-fragment transactions synchronously.
     */
    public final void executePendingTransactions() {
        ((androidx.fragment.app.Fragment) this.target).getChildFragmentManager().executePendingTransactions();
    }

    /**
     * Reports the error code's string form as the code and its description as the message, with no
     * details.
     */
    public final void reportLocationDisabled() {
        ErrorCode errorCode = ErrorCode.locationServicesDisabled;
        ((ResultReporter) (ResultCallback) this.target).error(errorCode.toString(), errorCode.description(), null);
    }

    /**
     * Marks the holder's session as closing in the repository and tells its state callback. When
     * the quirk is present, it also tells the sessions ahead of captureSession in list that they
     * are closing before that callback. It tells the sessions ahead of it in list1 that they are
     * closed after it.
     */
    public final void notifyCaptureSessionClosed(CaptureSession captureSession, ArrayList list, ArrayList list1, SessionHolder holder) {
        CaptureSessionOnClosedNotCalledQuirk captureSessionOnClosedNotCalledQuirk = (CaptureSessionOnClosedNotCalledQuirk) this.target;
        boolean hasQuirk = captureSessionOnClosedNotCalledQuirk != null;
        if (hasQuirk) {
            // A LinkedHashSet keeps list order and drops repeats, so each earlier session is
            // notified once. If captureSession is not in the list, every session in it is
            // notified.
            Set linkedHashSet = new LinkedHashSet();
            Iterator it = list.iterator();
            while ( it.hasNext()) {
                CaptureSession surfaceConfig = (CaptureSession) it.next();
                if (surfaceConfig == captureSession) {
                    break;
                }
                linkedHashSet.add(surfaceConfig);
            }
            Iterator it2 = linkedHashSet.iterator();
            while ( it2.hasNext()) {
                CaptureSession earlierSession = (CaptureSession) it2.next();
                earlierSession.notifyClosing(earlierSession);
            }
        }
        CaptureSession captureSession2 = (CaptureSessionImpl) holder.session;
        // Fails with NullPointerException before any repository change when the session has no
        // state callback.
        Objects.requireNonNull(captureSession2.stateCallback);
        SessionRepository captureSessionRepository = captureSession2.repository;
        // Both set updates happen while holding the repository lock and before onSessionClosing
        // runs, so the repository already lists the session as closing by then.
        synchronized (captureSessionRepository.lock) {
            ((Set) captureSessionRepository.closingSessions).add(captureSession2);
            ((Set) captureSessionRepository.creatingSessions).remove(captureSession2);
        }
        captureSessionRepository.onSessionClosing(captureSession2);
        // The callback receives the captureSession argument, not the holder's session.
        captureSession2.stateCallback.onClosed(captureSession);
        CaptureSessionOnClosedNotCalledQuirk captureSessionOnClosedNotCalledQuirk2 = (CaptureSessionOnClosedNotCalledQuirk) this.target;
        if ((captureSessionOnClosedNotCalledQuirk2 != null ? 1 : 0) != 0) {
            // Collects the same kind of prefix, this time over list1. These sessions hear that
            // they are closed only after this session's own callback has run.
            Set linkedHashSet2 = new LinkedHashSet();
            Iterator it3 = list1.iterator();
            while (it3.hasNext()) {
                CaptureSession surfaceConfig2 = (CaptureSession) it3.next();
                if (surfaceConfig2 == captureSession) {
                    break;
                }
                linkedHashSet2.add(surfaceConfig2);
            }
            Iterator it4 = linkedHashSet2.iterator();
            while (it4.hasNext()) {
                CaptureSession earlierSession = (CaptureSession) it4.next();
                earlierSession.notifyClosed(earlierSession);
            }
        }
    }

    @Override
    public void a(int value) {
    }

    @Override
    public void b(int value) {
    }

    /**
     * Replaces the flow value in a compare-and-set loop. The new state wins over a TerminalState
     * or the initial default, over a LevelState only when its level is higher, and never over a
     * PendingState. Any other current type throws FragmentArgumentError. With a current level of
     * 2, a new level of 3 replaces it, while a new level of 2 leaves it in place.
     */
    public final void updateState(UiState newState) {
        SharedHelpers.checkNotNull(newState, "newState");
        ObservableState adaptiveNavState = (ObservableState) this.target;
        while (true) {
            Object value;
            value = ((MutableStateFlow) adaptiveNavState).getValue();
            UiState current = (UiState) value;
            // Keeps the current state unless it may be replaced by the new one.
            UiState next = newState;
            if (!(current instanceof TerminalState)) {
                if (!SharedHelpers.safeEquals(current, StateDefaults.INITIAL)) {
                    boolean shouldUpdate = current instanceof LevelState;
                    if (!shouldUpdate) {
                        boolean isGreater = current instanceof PendingState;
                        if (!isGreater) {
                            throw new FragmentArgumentError();
                        }
                        next = current;
                    } else if (newState.level <= current.level) {
                        next = current;
                    }
                }
            }

            // If another thread changed the value since it was read, the set fails and the loop
            // re-reads and decides again. The rule is thus applied against the value actually
            // being replaced.
            if (((MutableStateFlow) adaptiveNavState).compareAndSet(value, next)) {
                return;
            }
        }
    }

    public final void writeBool(int fieldNumber, boolean value) {
        ((CodedOutputStream) this.target).writeBool(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, ByteString value) {
        ((CodedOutputStream) this.target).writeBytes(fieldNumber, value);
    }

    /**
     * Takes the value before the field number, unlike the integer writers. The raw bits go out as
     * a fixed 64-bit field, so NaN payloads are kept exactly.
     */
    public final void writeDouble(double value, int fieldNumber) {
        CodedOutputStream output = (CodedOutputStream) this.target;
        output.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    /**
     * Enums are written as int32 varints, so a negative enum value takes ten bytes.
     */
    public final void writeEnum(int fieldNumber, int value) {
        ((CodedOutputStream) this.target).writeInt32(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) {
        ((CodedOutputStream) this.target).writeUInt64(fieldNumber, value);
    }

    /**
     * Signed and unsigned fixed 32-bit fields share the same four little-endian bytes, so the
     * fixed writer serves both.
     */
    public final void writeSFixed32(int fieldNumber, int value) {
        ((CodedOutputStream) this.target).writeFixed32(fieldNumber, value);
    }

    /**
     * Signed and unsigned fixed 64-bit fields share one encoding, as in the 32-bit case.
     */
    public final void writeSFixed64(int fieldNumber, long value) {
        ((CodedOutputStream) this.target).writeFixed64(fieldNumber, value);
    }

    /**
     * Takes the value before the field number and writes the float's raw bits as a fixed 32-bit
     * field.
     */
    public final void writeFloat(float value, int fieldNumber) {
        CodedOutputStream output = (CodedOutputStream) this.target;
        output.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * Writes the message between group tags instead of as a length-prefixed field. The body is
     * serialized through output.f, which the CodedOutputStream constructor set to this adapter.
     */
    public final void writeGroup(int fieldNumber, Schema schema, Object value) {
        CodedOutputStream output = (CodedOutputStream) this.target;
        AbstractMessageLite message = (AbstractMessageLite) value;
        // The calls with 3 and 4 bracket the group body and must stay paired in this order.
        output.writeTag(fieldNumber, 3);
        schema.writeTo(message, output.f);
        output.writeTag(fieldNumber, 4);
    }

    public final void writeUInt32(int fieldNumber, int value) {
        ((CodedOutputStream) this.target).writeUInt32(fieldNumber, value);
    }


    /**
     * Accepts any object as the delegate; only methods whose casts match it can then be used.
     */
    public Adapter(Object target){
        this.target = target;
    }

    public Adapter(ClassLoader cl){
        this.target = cl;
    }

    /**
     * Rejects a null stream, then stores this adapter in the stream's f field so that writeGroup
     * can hand it to the schema as the writer for nested messages.
     */
    public Adapter(CodedOutputStream output) {
        Charset charset = Internal.UTF_8;
        if (output == null) {
            throw new NullPointerException("output");
        } else {
            this.target = output;
            output.f = this;
        }
    }

    /**
     * The first argument selects the delegate. Values 8 and 11 look up camera quirks, 14 builds a
     * ValueBuilder, 19 builds an insets builder by API level, and 21 builds a state flow. Any
     * other value looks up the small-display quirk.
     */
    public Adapter(int n, int extra) {
        switch (n) {
            case 8:
                this.target = (ExtraCroppingQuirk) DeviceQuirkLookup.get(ExtraCroppingQuirk.class);
                break;
            case 11:
                this.target = (LargeJpegImageQuirk) CoreQuirkLookup.get(LargeJpegImageQuirk.class);
                break;
            case 14:
                target = new ValueBuilder();
                break;
            case 19:
                // Checks the newest API first: 30 and up, then 29, with the legacy builder
                // covering anything older.
                if (Build.VERSION.SDK_INT >= 30) {
                    this.target = new Api30InsetsBuilder();
                } else if (Build.VERSION.SDK_INT >= 29) {
                    this.target = new Api29InsetsBuilder();
                } else {
                    this.target = new LegacyInsetsBuilder();
                }
                break;
            case 21:
                // Starting at INITIAL means the first updateState call stores its new state,
                // whatever that state's type or level.
                this.target = FlowFactory.create(StateDefaults.INITIAL);
                break;
            default:
                this.target = (SmallDisplaySizeQuirk) DeviceQuirkLookup.get(SmallDisplaySizeQuirk.class);
                break;
        }
    }

    public Adapter(QuirkSet apps) {
        // notifyCaptureSessionClosed sends its extra notifications only when this lookup yields a
        // non-null quirk.
        this.target = (CaptureSessionOnClosedNotCalledQuirk) apps.get(CaptureSessionOnClosedNotCalledQuirk.class);
    }

    /**
     * Kind 25 keeps the view group's overlay. Any other kind wraps the view group, in a
     * ViewGroupController on API 30 and up and in a CompatHolder below that.
     */
    public Adapter(ViewGroup viewGroup, int kind) {
        switch (kind) {
            case 25:
                this.target = viewGroup.getOverlay();
                break;
            default:
                if (Build.VERSION.SDK_INT >= 30) {
                    this.target = new ViewGroupController(viewGroup);
                    break;
                } else {
                    this.target = new CompatHolder(viewGroup,15);
                    break;
                }
        }
    }

    public Adapter(int n) {
        // The delegate is a fresh counter starting at zero.
        target = new AtomicInteger(0);
    }

    public Adapter(Uri uri, ClipDescription clipDescription, Uri uri2) {
        // API 25 and up uses the platform content info; older versions fall back to a
        // ContentHandle built from the same three values.
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new PlatformContentInfo(uri, clipDescription, uri2);
        } else {
            this.target = new ContentHandle(uri, clipDescription, uri2,19,0);
        }
    }

    public Adapter(String source){
        super();
        // Obtains a Parcel from the pool to be filled from the Base64 text.
        final Parcel parcel = Parcel.obtain();
        SharedHelpers.checkNotNullWithLabel(parcel, "obtain()");
        this.target = parcel;
        // Malformed Base64 makes decode throw IllegalArgumentException before anything is
        // unmarshalled. Unmarshalling leaves the position at the end, so it is reset to 0 so that
        // dataAvailable and readLong see the data from the start.
        byte[] decoded = Base64.decode(source, Base64.DEFAULT);
        ((Parcel)this.target).unmarshall(decoded, 0, decoded.length);
        ((Parcel)this.target).setDataPosition(0);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable passes unchanged and unchecked. The
        // RuntimeException return type only lets callers write "throw rethrow(th)"; the method
        // never returns normally.
        throw (T) thrown;
    }
}
