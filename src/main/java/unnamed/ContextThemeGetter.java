/*
 * Singleton one-argument Kotlin lambda used as a DI binding body: given a no-arg binding receiver,
 * it returns the Theme of that receiver's context.
 */
package unnamed;

import org.kodein.di.bindings.WithContext;
import android.content.Context;
import org.kodein.di.bindings.NoArgBindingDI;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextThemeGetter extends Lambda implements Function1 {
   public static final ContextThemeGetter INSTANCE;

   @Override
   public final Object invoke(Object value) {
      // Throws ClassCastException if the argument is not a NoArgBindingDI.
      WithContext receiver = (NoArgBindingDI)value;
      Intrinsics.checkNotNullParameter(receiver, "$receiver");
      // getContext is cast to Context, so a binding whose context has another type fails here with
      // ClassCastException.
      return ((Context)receiver.getContext()).getTheme();
   }

   static {
      ContextThemeGetter instance = new ContextThemeGetter();
      INSTANCE = instance;
   }

   public ContextThemeGetter() {
      // Arity 1 matches the single argument taken by invoke.
      super(1);
   }
}
