/*
 * Wraps a Kotlin Function0 as a Runnable. run() calls the callback once and drops its return
 * value, so a no-argument Kotlin callback can go wherever a Runnable is accepted.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallbackRunner implements Runnable {
   public final byte mode;
   public final Function0 callback;

   public CallbackRunner(Function0 callback, byte mode) {
      this.mode = mode;
      this.callback = callback;
   }

   @Override
   public final void run() {
      byte mode = this.mode;
      Function0 callback = this.callback;
      // Every mode runs the same callback.invoke(); the mode only tells instances apart.
      switch (mode) {
      case 0:
         callback.invoke();
         break;
      case 1:
         callback.invoke();
         break;
      default:
         callback.invoke();
      }
   }
}
