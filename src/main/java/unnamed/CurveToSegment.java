/*
 * Immutable curve command holding three points (x1,y1), (x2,y2) and (x3,y3), passed to its
 * PathCommand base with code 2. It has value equality over all six coordinates.
 */
package unnamed;

public final class CurveToSegment extends PathCommand {
   public final float x1;
   public final float y1;
   public final float x2;
   public final float y2;
   public final float x3;
   public final float y3;

   public CurveToSegment(float x1, float y1, float x2, float y2, float x3, float y3) {
      super(2);
      this.x1 = x1;
      this.y1 = y1;
      this.x2 = x2;
      this.y2 = y2;
      this.x3 = x3;
      this.y3 = y3;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CurveToSegment)) {
         return false;
      } else {
         CurveToSegment segment = (CurveToSegment)other;
         // Float.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0. This
         // matches Float.hashCode, keeping equal objects' hashes equal.
         if (Float.compare(this.x1, segment.x1) != 0) {
            return false;
         } else if (Float.compare(this.y1, segment.y1) != 0) {
            return false;
         } else if (Float.compare(this.x2, segment.x2) != 0) {
            return false;
         } else if (Float.compare(this.y2, segment.y2) != 0) {
            return false;
         } else if (Float.compare(this.x3, segment.x3) != 0) {
            return false;
         } else {
            return Float.compare(this.y3, segment.y3) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the coordinates in field order with multiplier 31 through StringFormatter.combine,
      // then adds y3's hash without a further multiply.
      int result = Float.hashCode(this.x1);
      result *= 31;
      float value = this.y1;
      result = StringFormatter.combine(value, result, 31);
      float next = this.x2;
      result = StringFormatter.combine(next, result, 31);
      value = this.y2;
      result = StringFormatter.combine(value, result, 31);
      next = this.x3;
      result = StringFormatter.combine(next, result, 31);
      return Float.hashCode(this.y3) + result;
   }

   @Override
   public final String toString() {
      float x1 = this.x1;
      float y1 = this.y1;
      float x2 = this.x2;
      float y2 = this.y2;
      float x3 = this.x3;
      float y3 = this.y3;
      // Prints as CurveTo(x1=1.0, y1=2.0, ...), labelled CurveTo rather than with the class name.
      return "CurveTo(x1=" + x1 + ", y1=" + y1 + ", x2=" + x2 + ", y2=" + y2 + ", x3=" + x3 + ", y3=" + y3 + ")";
   }
}
