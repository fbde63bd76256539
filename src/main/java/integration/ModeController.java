package integration;

import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;

import app.camera.share.SuspendTaskLambda;

import config.CameraMetadata;

import coroutines.Resumable;

import java.util.ArrayList;
import java.util.List;

import jobs.CompletableResult;

import refs.LongHolder;

/**
 * Holds a camera's 3A settings (flash, AE, AF, template) and applies them to the active session
 * each time they change.
 */
public class ModeController {
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;

    /** The camera's properties, as far as 3A needs them. */
    public static final class CameraProperties {
        public final CameraMetadata metadata;

        public CameraProperties(CameraMetadata metadata) {
            this.metadata = metadata;
        }
    }

    public final Object lock = new Object();
    public final CameraProperties properties;
    public final List<CompletableResult> updateSignals = new ArrayList<>();
    public volatile ControlSession session;
    public int template = CameraDevice.TEMPLATE_PREVIEW;
    public long updateId;
    public int flashMode = FLASH_MODE_OFF;
    public boolean tryExternalFlashAeMode;
    public Integer preferredAeMode;
    public Integer preferredFocusMode;

    public ModeController(CameraMetadata metadata) {
        this.properties = new CameraProperties(metadata);
    }

    /**
     * Starts a new 3A update, superseding any earlier one; the result completes when the session
     * has applied it, or fails as the update does.
     */
    public CompletableResult invalidate() {
        CompletableResult signal = new CompletableResult();
        long id;
        synchronized (lock) {
            id = ++updateId;
            updateSignals.add(signal);
        }
        new SuspendTaskLambda((Resumable) null, this, new LongHolder(id), 6).invoke(null, null);
        return signal;
    }

    /** Fails every pending update with the error. */
    public void failPending(Throwable error) {
        List<CompletableResult> pending;
        synchronized (lock) {
            pending = new ArrayList<>(updateSignals);
            updateSignals.clear();
        }
        for (CompletableResult signal : pending) {
            signal.completeExceptionally(error);
        }
    }

    /**
     * The AE mode: the preferred one if set; else external flash when asked for and flash is not
     * off; else by flash mode: auto flash, always flash, or plain on when flash is off.
     */
    public int resolveAeMode(int flashMode, boolean tryExternalFlashAeMode, Integer preferredAeMode) {
        if (preferredAeMode != null) {
            return preferredAeMode;
        }
        if (tryExternalFlashAeMode && flashMode != FLASH_MODE_OFF) {
            return CaptureRequest.CONTROL_AE_MODE_ON_EXTERNAL_FLASH;
        }
        switch (flashMode) {
            case FLASH_MODE_AUTO:
                return CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH;
            case FLASH_MODE_ON:
                return CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH;
            default:
                return CaptureRequest.CONTROL_AE_MODE_ON;
        }
    }
}
