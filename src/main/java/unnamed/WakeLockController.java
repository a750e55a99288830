/*
 * Holds a partial wake lock during playback. setStayAwake records the flag and, while enabled,
 * posts an update. updateWakeLock runs on the handler's looper, creates the lock lazily on first
 * need, then acquires or releases it. The lock is not reference counted, so one release undoes any
 * number of acquires.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

/**
 * Keeps the CPU awake while the player plays: a partial wake lock, held while enabled and
 * stayAwake, taken and released on the playback thread.
 */
public final class WakeLockController {
    public final PowerManager powerManager;
    public final Handler handler;
    public PowerManager.WakeLock wakeLock;
    public boolean enabled;
    public boolean stayAwake;

    public WakeLockController(Context context, Looper looper) {
        this.powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        this.handler = new Handler(looper);
    }

    public void setStayAwake(boolean stayAwake) {
        // An unchanged flag posts nothing.
        if (this.stayAwake == stayAwake) {
            return;
        }
        this.stayAwake = stayAwake;
        if (enabled) {
            updateWakeLock(true, stayAwake);
        }
    }

    public void updateWakeLock(boolean enabled, boolean stayAwake) {
        // The posted task reads the arguments as they were passed, not the fields, so it applies
        // the state from the time of posting.
        handler.post(() -> {
            // With no PowerManager, the lock is never created and the check below skips the
            // update.
            if (enabled && wakeLock == null && powerManager != null) {
                wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "RetroTunes:playback");
                wakeLock.setReferenceCounted(false);
            }
            if (wakeLock == null) {
                return;
            }
            if (enabled && stayAwake) {
                wakeLock.acquire();
            } else {
                wakeLock.release();
            }
        });
    }
}
