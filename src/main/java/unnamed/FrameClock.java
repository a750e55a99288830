package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * The UI thread's dispatcher: runs blocks through the main Handler. frameFlow is its frame clock,
 * the context element that schedules frame callbacks on the same thread's Choreographer.
 */
public final class FrameClock extends kotlinx.coroutines.CoroutineDispatcher {
    public static final CoroutineContext.Key<Frames> FRAMES = new CoroutineContext.Key<Frames>() {
    };

    public final Choreographer choreographer;
    public final Handler handler;
    public final Frames frameFlow = new Frames();

    public FrameClock(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }

    /** The frame clock: calls back on the Choreographer's next frame. */
    public final class Frames extends AbstractCoroutineContextElement {
        Frames() {
            super(FRAMES);
        }

        public void postFrameCallback(Choreographer.FrameCallback callback) {
            choreographer.postFrameCallback(callback);
        }
    }
}
