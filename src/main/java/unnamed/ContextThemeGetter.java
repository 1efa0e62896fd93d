package unnamed;

import android.content.Context;

/**
 * Stateless function that returns the theme of the receiver's context. The single INSTANCE is
 * shared.
 */
public final class ContextThemeGetter extends Lambda implements Function1 {
   public static final ContextThemeGetter INSTANCE;

   @Override
   public final Object invoke(Object value) {
      // Throws ClassCastException if the argument is not a ContextReceiver.
      HasContext receiver = (ContextReceiver)value;
      Intrinsics.checkNotNullParameter(receiver, "$receiver");
      return ((Context)receiver.getContext()).getTheme();
   }

   static {
      ContextThemeGetter instance = new ContextThemeGetter();
      INSTANCE = instance;
   }

   public ContextThemeGetter() {
      super(1);
   }
}
