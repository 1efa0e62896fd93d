/*
 * Binds a Boolean property on a View: b reads it through uy7.m.c, and c casts the value to Boolean
 * and writes it through uy7.m.g.
 */
package unnamed;

import android.view.View;

public final class BooleanPropertyBinding extends uy7.b {
   public BooleanPropertyBinding(int tagKey) {
      super(tagKey, Boolean.class, 0, 28);
   }

   @Override
   public final Object b(View view) {
      return uy7.m.c(view);
   }

   @Override
   public final void c(View view, Object value) {
      uy7.m.g(view, (Boolean) value);
   }

   /**
    * Returns the negation of the inherited a check on the two values; a value that is not a
    * Boolean fails the cast.
    */
   @Override
   public final boolean f(Object oldValue, Object newValue) {
      if (!this.a((Boolean) oldValue, (Boolean) newValue)) {
         return true;
      } else {
         return false;
      }
   }
}
