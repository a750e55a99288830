package unnamed;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.functions.Function1;

/**
 * Holds audio focus for the player while it is meant to play. updateAudioFocus answers what the
 * player may do: 1 play, 0 wait (focus lost for a moment), -1 don't play. A focus change later
 * reaches playerControl (the player's callback) with that same answer.
 */
public final class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {
    public static final int FOCUS_NONE = 0;
    public static final int FOCUS_HELD = 1;
    public static final int FOCUS_LOST_TRANSIENT = 2;
    public static final int FOCUS_LOST_TRANSIENT_DUCK = 3;

    public final AudioManager audioManager;
    public final Handler handler;
    /** Told of focus changes (a Function1 taking the player command); cleared on release. */
    public Object playerControl;
    public AudioAttrs audioAttributes;
    /** The focus to ask for: 1 AUDIOFOCUS_GAIN; 0 means focus is not handled. */
    public byte focusGain;
    public int audioFocusState;
    public float volumeMultiplier = 1.0f;
    public AudioFocusRequest focusRequest;

    public AudioFocusManager(Context context, Looper looper, Object playerControl) {
        this.audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        this.handler = new Handler(looper);
        this.playerControl = playerControl;
    }

    public int updateAudioFocus(int playbackState, boolean playWhenReady) {
        // Focus is only handled for a prepared player asking for full focus.
        if (playbackState == 1 || focusGain != 1) {
            abandonAudioFocus();
            setAudioFocusState(FOCUS_NONE);
            return 1;
        }
        if (playWhenReady) {
            return requestAudioFocus();
        }
        switch (audioFocusState) {
            case FOCUS_NONE:
                return -1;
            case FOCUS_LOST_TRANSIENT:
                return 0;
            default:
                return 1;
        }
    }

    public int requestAudioFocus() {
        if (audioFocusState == FOCUS_HELD) {
            return 1;
        }
        if (focusRequest == null) {
            focusRequest = new AudioFocusRequest.Builder(focusGain)
                    .setAudioAttributes(audioAttributes.toPlatform())
                    .setOnAudioFocusChangeListener(this, handler)
                    .build();
        }
        if (audioManager.requestAudioFocus(focusRequest) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            setAudioFocusState(FOCUS_HELD);
            return 1;
        }
        setAudioFocusState(FOCUS_NONE);
        return -1;
    }

    public void abandonAudioFocus() {
        if (audioFocusState != FOCUS_NONE && focusRequest != null) {
            audioManager.abandonAudioFocusRequest(focusRequest);
        }
    }

    public void setAudioFocusState(int state) {
        if (audioFocusState == state) {
            return;
        }
        audioFocusState = state;
        volumeMultiplier = state == FOCUS_LOST_TRANSIENT_DUCK ? 0.2f : 1.0f;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        int command;
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                setAudioFocusState(FOCUS_HELD);
                command = 1;
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                setAudioFocusState(FOCUS_LOST_TRANSIENT_DUCK);
                command = 1;
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                setAudioFocusState(FOCUS_LOST_TRANSIENT);
                command = 0;
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                abandonAudioFocus();
                setAudioFocusState(FOCUS_NONE);
                command = -1;
                break;
            default:
                return;
        }
        if (playerControl != null) {
            ((Function1) playerControl).invoke(command);
        }
    }
}
