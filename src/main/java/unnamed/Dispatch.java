/*
 * Pairs a HandlerWrapper with a Looper. DEFAULT pairs variant 14 with the main looper and is built
 * once, when the class loads.
 */
package unnamed;

import android.os.Looper;

public final class Dispatch {
    public static final Dispatch DEFAULT = new Dispatch(new HandlerWrapper((byte) 14), Looper.getMainLooper());

    public final HandlerWrapper handler;
    public final Looper looper;

    public Dispatch(HandlerWrapper handler, Looper looper) {
        this.handler = handler;
        this.looper = looper;
    }
}
