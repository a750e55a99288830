/*
 * Clock that extrapolates a value from a base point using elapsed realtime scaled by a rate.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedTimeSource implements Clock {
    public final long baseValue;
    public final long baseElapsedRealtime;
    public final float rate;

    public ElapsedTimeSource(long baseValue, long baseElapsedRealtime, float rate) {
        this.baseValue = baseValue;
        this.baseElapsedRealtime = baseElapsedRealtime;
        this.rate = rate;
    }

    @Override // unnamed.Clock
    public final long get() {
        // Example: base 1000 with 500 ms elapsed at rate 2 gives 2000. The float product is
        // truncated toward zero, and a rate of 0 always returns baseValue.
        long elapsed = (long) ((SystemClock.elapsedRealtime() - this.baseElapsedRealtime) * this.rate);
        return this.baseValue + elapsed;
    }
}
