/*
 * Adjusts the delegate's offset. When direction + offset passes a bound, it rounds the delegate's
 * result away from zero onto steps of state.p() that start at -shift. Otherwise it returns -shift,
 * plus one p() when the reverse flag calls for it, clamped to ±limit.
 */
package unnamed;

import java.util.Map;

public final class OffsetCalculator implements ex {
   public final mq0 config;
   public final ex delegate;
   public final zz1 direction;

   public OffsetCalculator(mq0 config, ex delegate, zz1 direction) {
      this.config = config;
      this.delegate = delegate;
      this.direction = direction;
   }

   @Override
   public final float a(float direction, float offset, float limit) {
      mq0 state = this.config;
      i33 reverseFlag = state.T;
      float baseOffset = this.delegate.a(direction, offset, limit);
      boolean outOfBounds = false;
      float target = direction + offset;
      // A positive direction is out of bounds past limit; a zero or negative direction is out of
      // bounds at or below 1.
      if (direction > 0.0F) {
         if (target > limit) {
            outOfBounds = true;
         }
      } else {
         Map ignored = java.util.Collections.emptyMap();
         if (target <= 1.0F) {
            outOfBounds = true;
         }
      }

      float remainder = Math.abs(baseOffset);
      if (remainder != 0.0F && outOfBounds) {
         int shift;
         if (this.direction == zz1.Rtl && state.m().e == DragAxis.Horizontal) {
            shift = state.p() - state.u;
         } else {
            shift = state.u;
         }

         float snapped;
         // These loops end only when p() > 0. Example: with shift 30, p() 100 and baseOffset 250,
         // snapped steps through -30, 70, 170 and 270, so 270 is returned.
         for (snapped = shift * -1.0F; baseOffset > 0.0F && snapped < baseOffset; snapped += (float)state.p()) {
         }

         while (baseOffset < 0.0F && snapped > baseOffset) {
            snapped -= (float)state.p();
         }

         return snapped;
      }

      // u is an int, so this holds only when it is 0.
      if (Math.abs(state.u) < 1e-06) {
         return 0.0F;
      }

      int shift;
      if (this.direction == zz1.Rtl && state.m().e == DragAxis.Horizontal) {
         shift = state.p() - state.u;
      } else {
         shift = state.u;
      }

      float snapped = shift * -1.0F;
      if (this.direction == zz1.Rtl && state.m().e == DragAxis.Horizontal) {
         if (!((Boolean)reverseFlag.getValue()).booleanValue()) {
            snapped += (float)state.p();
         }
      } else if (((Boolean)reverseFlag.getValue()).booleanValue()) {
         snapped += (float)state.p();
      }

      // Example: with shift 30, p() 100 and the flag set outside RTL horizontal, -30 + 100 = 70,
      // which a limit of 50 clamps to 50.
      return kotlin.ranges.RangesKt.coerceIn(snapped, -limit, limit);
   }
}
