/*
 * Wraps a platform Magnifier: show unpacks two longs, each holding two floats as raw bits, and
 * passes them on to the platform's show call.
 */
package unnamed;

import android.widget.Magnifier;

public final class MagnifierImpl extends MagnifierBase {
   @Override
   public final void show(long position, long size, float zoom) {
      // A NaN zoom leaves the current zoom unchanged.
      if (!Float.isNaN(zoom)) {
         this.magnifier.setZoom(zoom);
      }

      Magnifier magnifier = this.magnifier;
      float sizeX;
      float sizeY;
      float posX;
      float posY;
      // An unspecified size (both halves NaN) keeps the magnifier's own size
      if ((size & 9223372034707292159L) != 9205357640488583168L) {
         // The high 32 bits hold the x float's bits and the low 32 bits hold the y float's bits.
         posX = Float.intBitsToFloat((int)(position >> 32));
         posY = Float.intBitsToFloat((int)(position & 4294967295L));
         sizeX = Float.intBitsToFloat((int)(size >> 32));
         sizeY = Float.intBitsToFloat((int)(size & 4294967295L));
         // The platform's four-argument show takes these last two floats as the magnifier's
         // center.
         magnifier.show(posX, posY, sizeX, sizeY);
      } else {
         posX = Float.intBitsToFloat((int)(position >> 32));
         posY = Float.intBitsToFloat((int)(position & 4294967295L));
         magnifier.show(posX, posY);
      }
   }

   public MagnifierImpl(Magnifier magnifier) {
      super(magnifier);
   }
}
