package unnamed;

/**
 * Audio becoming noisy (headphones pulled) pauses the player (tag 5: RetroTunesPlayer), with
 * reason 6 (becoming noisy).
 */
public final class NoisyCallback implements Runnable {
    public final Object payload;
    public final byte kind;

    public NoisyCallback(Object payload, byte kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        RetroTunesPlayer player = (RetroTunesPlayer) payload;
        player.playWhenReady = false;
        player.applyPlaybackState(player.audioFocusManager.updateAudioFocus(player.playbackState, false), 6);
        player.invalidateState();
    }
}
