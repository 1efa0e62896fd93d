/*
 * Callback that ignores its string argument and passes false to the adapter's load-state listener,
 * when one is set; it always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadStateChangedLambda extends Lambda implements Function1 {
   public final CategoryMoreGameAdapter parent;

   @Override
   public final Object invoke(Object obj) {
      String text = (String) obj;
      Function1 callback = this.parent.getOnLoadStateChanged();
      if (callback != null) {
         callback.invoke(false);
      }

      return Unit.INSTANCE;
   }

   public LoadStateChangedLambda(CategoryMoreGameAdapter parent) {
      super(1);
      this.parent = parent;
   }
}
