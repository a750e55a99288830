package unnamed;

import android.widget.Magnifier;

/** Holds the platform Magnifier that a subclass shows at a position, size and zoom. */
public abstract class MagnifierBase {
    public final Magnifier magnifier;

    public MagnifierBase(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    public abstract void show(long position, long size, float zoom);
}
