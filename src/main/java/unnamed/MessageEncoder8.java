/*
 * Singleton that implements iz4; its static block passes qm9.class and a new cm9(1) through me.d
 * to j01.a when the class is initialized.
 */
package unnamed;

import java.io.IOException;

public final class MessageEncoder8 implements iz4 {
   public static final MessageEncoder8 INSTANCE = new MessageEncoder8();

   static {
      j01.a(me.d(qm9.class, new cm9(1)));
   }

   @Override
   public final void a(final Object value, final Object output) throws IOException {
      lr9 message = (lr9)value;
      jz4 context = (jz4)output;
      // After both casts, a ends with throw null, which throws NullPointerException; arguments of
      // the wrong type fail earlier with ClassCastException.
      throw null;
   }
}
