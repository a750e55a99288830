package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What the audio focus manager tells the player (tag 4: RetroTunesPlayer): 1 play, 0 hold while
 * the focus is lost for a while, -1 stop for good (reason 3, focus loss).
 */
public final class FocusChangeCallback implements Function1 {
    public final Object payload;
    public final byte kind;

    public FocusChangeCallback(Object payload, byte kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object command) {
        RetroTunesPlayer player = (RetroTunesPlayer) payload;
        int focus = ((Number) command).intValue();
        player.applyPlaybackState(focus, focus == -1 ? 3 : player.repeatMode);
        player.invalidateState();
        return Unit.INSTANCE;
    }
}
