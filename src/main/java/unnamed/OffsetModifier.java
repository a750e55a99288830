/*
 * A placed item whose measured size is fixed at construction; for every kind, maxIntrinsicHeight
 * returns Integer.MIN_VALUE and drawLayer draws nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OffsetModifier extends PlacedItem {
   public final byte kind;

   public OffsetModifier(int x, int y, byte kind) {
      super();
      this.kind = kind;
      // Width in the high 32 bits, height in the low 32 bits
      long size = ((long)x << 32) | (y & 4294967295L);
      // Masking y stops a negative height from sign-extending: without the mask, y = -1 would set
      // all 64 bits and wipe out x.
      this.setMeasuredSize(size);
   }

   private final void paintShadow(long position, float zIndex, Function1 block) {
   }

   private final void paintContent(long position, float zIndex, Function1 block) {
   }

   @Override
   public final int maxIntrinsicHeight(xj1 key) {
      switch (this.kind) {
         case 0:
         default:
            return Integer.MIN_VALUE;
      }
   }

   @Override
   public final void drawLayer(long canvas, float width, Function1 height) {
      switch (this.kind) {
         case 0:
         default:
      }
   }
}
