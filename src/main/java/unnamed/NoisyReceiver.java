/*
 * Turns the system's audio-becoming-noisy broadcast into a call of a listener on a chosen looper.
 * setEnabled registers or unregisters this receiver with the application context. onReceive posts
 * matching intents to the callback handler, and the listener runs there only if the receiver is
 * still enabled.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Pauses on "audio becoming noisy" (headphones unplugged): while enabled it listens for the
 * broadcast on the event looper and runs the listener on the callback looper.
 */
public final class NoisyReceiver extends BroadcastReceiver {
    public final Context context;
    public final Handler eventHandler;
    public final Handler callbackHandler;
    public final Runnable listener;
    public boolean enabled;

    public NoisyReceiver(Context context, Looper eventLooper, Looper callbackLooper, Runnable listener) {
        // Registering and unregistering both go through this one application context.
        this.context = context.getApplicationContext();
        this.eventHandler = new Handler(eventLooper);
        this.callbackHandler = new Handler(callbackLooper);
        this.listener = listener;
    }

    public void setEnabled(boolean enabled) {
        // A repeated call with the same value stops here, so the receiver is never registered
        // twice, nor unregistered while it is not registered.
        if (enabled == this.enabled) {
            return;
        }
        this.enabled = enabled;
        if (enabled) {
            // Passing eventHandler makes onReceive run on the event looper. RECEIVER_NOT_EXPORTED
            // keeps other apps' broadcasts out.
            context.registerReceiver(this, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY), null, eventHandler,
                    Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.unregisterReceiver(this);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            callbackHandler.post(() -> {
                // Checked again on the callback looper, since setEnabled(false) may run between
                // the broadcast and this posted task.
                if (this.enabled) {
                    listener.run();
                }
            });
        }
    }
}
