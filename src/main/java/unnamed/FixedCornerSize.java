/*
 * Supplies a constant corner size: measureRect returns the stored radius whatever bounds it is
 * given.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedCornerSize implements RectMeasurer {
   public final float radius;

   public FixedCornerSize(float radius) {
      this.radius = radius;
   }

   @Override
   public final boolean equals(Object other) {
      boolean notEqual = false;
      boolean result;
      if (this == other) {
         result = true;
      } else {
         result = notEqual;
         if (other instanceof FixedCornerSize) {
            FixedCornerSize that = (FixedCornerSize)other;
            result = notEqual;
            // Two instances are equal exactly when their radius floats compare equal with ==.
            if (this.radius == that.radius) {
               result = true;
            }
         }
      }

      return result;
   }

   @Override
   public final float measureRect(RectF bounds) {
      return this.radius;
   }

   @Override
   public final int hashCode() {
      // Boxes radius into a one-element array, so the hash comes from radius, the only field
      // equals compares.
      return Arrays.hashCode(new Object[]{this.radius});
   }
}
