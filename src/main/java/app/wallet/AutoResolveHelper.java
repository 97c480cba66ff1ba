/*
 * Helpers that finish a task from a Status, and that hand a result code and intent back to an
 * activity through a pending result. The two timing statics record when the class was loaded and a
 * ten-minute span.
 */
package app.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.common.api.ApiExceptionUtil;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.TimeUnit;

public abstract class AutoResolveHelper {
    public static final int RESULT_NONE = 0;
    /**
     * Read once at class initialization, so it marks class load time, not the time of any call.
     */
    public static final long START_TIME_MILLIS = SystemClock.elapsedRealtime();
    /**
     * Ten minutes, that is 600,000 milliseconds.
     */
    public static final long TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(10);

    /**
     * Completes the source once: with the result when status.T() holds, otherwise with ApiExceptionUtil.fromStatus's
     * exception. A second call on the same source throws.
     */
    public static void setResultOrException(Status status, Object result, TaskCompletionSource taskCompletionSource) {
        if (status.T()) {
            taskCompletionSource.setResult(result);
        } else {
            taskCompletionSource.setException(ApiExceptionUtil.fromStatus(status));
        }
    }

    public static void startResolution(Activity activity, int requestCode, int resultCode, Intent intent) {
        // The pending result targets this activity with requestCode and the given intent, so send
        // delivers resultCode and that intent to the activity's onActivityResult.
        PendingIntent createPendingResult = activity.createPendingResult(requestCode, intent, 1073741824);
        if (createPendingResult != null) {
            try {
                createPendingResult.send(resultCode);
                return;
            } catch (PendingIntent.CanceledException e) {
                // A cancelled pending result is logged only if the tag is loggable, and then
                // swallowed, so the caller gets no signal of the failure.
                if (Log.isLoggable("AutoResolveHelper", 6)) {
                    Log.e("AutoResolveHelper", "Exception sending pending result", e);
                    return;
                }
                return;
            }
        }
        if (Log.isLoggable("AutoResolveHelper", 5)) {
            Log.w("AutoResolveHelper", "Null pending result returned when trying to deliver task result!");
        }
    }
}
