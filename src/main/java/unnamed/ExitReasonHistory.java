/*
 * Asks ActivityManager for the historical process exit reasons, with pid and maxNum both zero.
 */
package unnamed;

import android.app.ActivityManager;

import java.util.List;

public abstract class ExitReasonHistory {

  public static List getHistoricalExitReasons(ActivityManager manager) {
    return manager.getHistoricalProcessExitReasons(/* packageName= */ null, /* pid= */ 0, /* maxNum= */ 0);
  }
}
