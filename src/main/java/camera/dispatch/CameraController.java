package camera.dispatch;

import cameraimpl.CaptureListener;

import java.util.HashSet;
import java.util.Set;

import logging.Logger;

/** Controls one camera: its capture listeners, its session configuration, its state and use cases. */
public class CameraController {
    public final CallbackRegistry<CaptureListener> captureCallbacks = new CallbackRegistry<>();
    /** How many times the session configuration was rebuilt. */
    public int sessionConfigUpdates;
    /** An index of InternalStates. */
    public int state;
    public boolean pendingClose;
    public boolean closeRequested;
    public boolean sessionOpen;
    public int errorCode;
    public final ErrorRecovery errorRecovery = new ErrorRecovery();
    public final UseCaseManager useCaseManager = new UseCaseManager();
    public ActiveUseCase activeUseCase;

    public void updateSessionConfig() {
        sessionConfigUpdates++;
    }

    public void log(String message, Throwable error) {
        Logger.error("CameraController", message, error);
    }

    public boolean canCloseNow() {
        return !sessionOpen;
    }

    public void finishClose() {
        state = state == 1 ? 2 : 0;
    }

    public void closeCamera(boolean abortInFlight) {
        state = 4;
        if (canCloseNow()) {
            finishClose();
        }
    }

    public void reopenCamera(boolean fromScheduler) {
        state = 5;
    }

    public void reopen() {
        reopenCamera(false);
    }

    public void refresh() {
        updateSessionConfig();
    }

    public static String errorName(int errorCode) {
        switch (errorCode) {
            case 0: return "ERROR_NONE";
            case 1: return "ERROR_CAMERA_IN_USE";
            case 2: return "ERROR_MAX_CAMERAS_IN_USE";
            case 3: return "ERROR_CAMERA_DISABLED";
            case 4: return "ERROR_CAMERA_DEVICE";
            case 5: return "ERROR_CAMERA_SERVICE";
            default: return "UNKNOWN ERROR";
        }
    }

    public static String useCaseName(ActiveUseCase useCase) {
        return useCase.name + useCase.hashCode();
    }

    /** Recovers from a camera error by clearing it and opening the camera again. */
    public class ErrorRecovery {
        public void recover() {
            errorCode = 0;
            reopen();
        }
    }

    /** The names of the use cases that are attached and active. */
    public static class UseCaseManager {
        public final Set<String> active = new HashSet<>();

        public void remove(String name) {
            active.remove(name);
        }

        public boolean isActive(String name) {
            return active.contains(name);
        }
    }
}
