package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** PlaybackCallbacks' default start (tag 0) and stop (tag 1) actions: nothing, until replaced. */
public final class PlaybackCallbackLambda implements Function0 {
    public final byte tag;

    public PlaybackCallbackLambda(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
