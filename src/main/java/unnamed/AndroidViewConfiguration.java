/*
 * Adapts an Android ViewConfiguration to ViewConfigurationProvider. Scaled values such as fling
 * velocity, touch slop and the handwriting settings come from the wrapped instance. The two
 * timeouts come from ViewConfiguration's static getters and are widened to long.
 */
package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

public final class AndroidViewConfiguration implements ViewConfigurationProvider {
   public final ViewConfiguration viewConfiguration;

   public AndroidViewConfiguration(final ViewConfiguration viewConfiguration) {
      super();
      this.viewConfiguration = viewConfiguration;
   }

   @Override public float getMaximumFlingVelocity() {
      return this.viewConfiguration.getScaledMaximumFlingVelocity();
   }

   @Override public long getDoubleTapTimeout() {
      return (long) ViewConfiguration.getDoubleTapTimeout();
   }

   @Override public long getLongPressTimeout() {
      return (long) ViewConfiguration.getLongPressTimeout();
   }

   @Override public float getTouchSlop() {
      return this.viewConfiguration.getScaledTouchSlop();
   }

   @Override public float getHandwritingSlop() {
      if (Build.VERSION.SDK_INT >= 34) {
         return this.viewConfiguration.getScaledHandwritingSlop();
      }

      // Below API 34 the scaled handwriting getters are unavailable, so fixed constants are
      // returned; unlike the other values, they are not density-scaled.
      return 2.0F;
   }

   @Override public float getHandwritingGestureLineMargin() {
      if (Build.VERSION.SDK_INT >= 34) {
         return this.viewConfiguration.getScaledHandwritingGestureLineMargin();
      }

      return 16.0F;
   }
}
