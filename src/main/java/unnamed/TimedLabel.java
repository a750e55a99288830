/*
 * Pairs a label with an elapsedRealtime reading taken right after tracker.d() returns.
 */
package unnamed;

import android.os.SystemClock;

public final class TimedLabel {
   public final String label;
   public final long startTime;

   public TimedLabel(wz5 tracker, String label) {
      this.label = label;
      tracker.d();
      this.startTime = SystemClock.elapsedRealtime();
   }
}
