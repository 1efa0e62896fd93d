/*
 * Function1 singleton for a dependency-injection binding. Given the binding's no-argument
 * receiver, it casts the receiver's context to an Android Context and returns that context's
 * ApplicationInfo.
 */
package unnamed;

import android.content.Context;
import org.kodein.di.bindings.NoArgBindingDI;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppInfoGetter extends Lambda implements Function1 {
    public static final AppInfoGetter INSTANCE;

    public AppInfoGetter() {
      super(1);
    }

    @Override
    public final Object invoke(Object obj) {
      NoArgBindingDI contextReceiver = (NoArgBindingDI) obj;
      Intrinsics.checkNotNullParameter(contextReceiver, "$receiver");
      // The cast throws ClassCastException if the binding's context is not an Android Context.
      return ((Context) contextReceiver.getContext()).getApplicationInfo();
    }

    static {
      INSTANCE = new AppInfoGetter();
    }
}
