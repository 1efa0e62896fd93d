/*
 * Singleton iz4 instance created when the class loads. Its static initializer also passes a nested
 * chain of me.d and lr2.b calls on qm9.class to j01.a.
 */
package unnamed;

import java.io.IOException;

public final class SerializerRegistrar2 implements iz4 {
   public static final SerializerRegistrar2 INSTANCE;

   static {
      SerializerRegistrar2 instance = new SerializerRegistrar2();
      INSTANCE = instance;
      // cm9(1) is the innermost argument; going outward, lr2.b is applied with 2, then 3, then 4.
      j01.a(me.d(qm9.class, lr2.b(me.d(qm9.class, lr2.b(me.d(qm9.class, lr2.b(me.d(qm9.class, new cm9(1)), 2)), 3)), 4)));
   }

   @Override
   public final void a(Object value, Object context) throws IOException {
      throw null;
   }
}
