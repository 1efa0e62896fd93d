/*
 * One object implementing three interfaces. a() loads a class by name and returns its no-argument
 * constructor. c(Bundle) rebuilds an f91 or an iy7 from bundle values according to kind. accept
 * calls a() on the given input.
 */
package unnamed;

import android.os.Bundle;

import java.lang.reflect.Constructor;

public final class ExtractorBundleFactory implements py.a, up0, j31.a.a_2 {
   /**
    * Kind 2, so this instance takes the default branch of c.
    */
   public static final ExtractorBundleFactory INSTANCE = new ExtractorBundleFactory(2);
   public final int kind;

   public ExtractorBundleFactory(int typeId) {
      this.kind = typeId;
   }

   @Override
   public final Constructor a() throws ClassNotFoundException, NoSuchMethodException {
      int[] order = j31.d;
      // Throws ClassNotFoundException when the class is absent, and ClassCastException from
      // asSubclass when it does not extend nt1.
      return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor")
              .asSubclass(nt1.class)
              .getConstructor();
   }

   @Override
   public final py c(Bundle bundle) {
      switch (this.kind) {
         // Only kind 0 builds f91; any other kind builds iy7. Missing int keys read as 0.
         case 0:
            int first = bundle.getInt(f91.b(0), 0);
            int second = bundle.getInt(f91.b(1), 0);
            int third = bundle.getInt(f91.b(2), 0);
            return new f91(first, second, third);
         default:
            int value0 = bundle.getInt(iy7.b(0), 0);
            int value1 = bundle.getInt(iy7.b(1), 0);
            int value2 = bundle.getInt(iy7.b(2), 0);
            // A missing float key reads as 1.0F.
            float scale = bundle.getFloat(iy7.b(3), 1.0F);
            return new iy7(value0, value1, value2, scale);
      }
   }

   @Override
   public final void accept(Object input) {
      ((com.google.android.exoplayer2.drm.e.a) input).a();
   }
}
