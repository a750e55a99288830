/*
 * Each lifecycle hook first passes the inherited current value to listener. Start, stop and
 * dispose then run pendingB, pendingC and pendingA respectively, while add and remove only notify.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PlaybackCallbacks extends BaseCallbacks {
    public final StableMarker listener;
    /**
     * The three pending actions are non-final and start as the lambdas set in the constructor, so
     * other code may replace them before the hooks fire.
     */
    public Function0 pendingA;
    public Function0 pendingB;
    public Function0 pendingC;

    public PlaybackCallbacks(StablePair pair, StableMarker listener) {
        super(pair, false);
        this.listener = listener;
        pendingA = new DefaultLambda((byte) 28);
        pendingB = new PlaybackCallbackLambda((byte) 0);
        pendingC = new PlaybackCallbackLambda((byte) 1);
    }

    @Override
    public final void onStart() {
        listener.onChanged(current);
        pendingB.invoke();
    }

    @Override
    public final void onStop() {
        listener.onChanged(current);
        pendingC.invoke();
    }

    @Override
    public final void onAdded(ChildEntry entry) {
        listener.onChanged(current);
    }

    @Override
    public final void onRemoved(ChildEntry entry) {
        listener.onChanged(current);
    }

    @Override
    public final void onDispose() {
        listener.onChanged(current);
        pendingA.invoke();
    }
}
