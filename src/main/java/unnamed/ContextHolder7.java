package unnamed;

import android.content.Context;

public final class ContextHolder7 implements ContextHolder3 {
   public final Context context;

   /**
    * Holds the context given at construction; it may be null.
    */
   public ContextHolder7(Context context) {
      this.context = context;
   }
}
