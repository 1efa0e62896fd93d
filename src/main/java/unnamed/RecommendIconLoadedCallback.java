/*
 * A Kotlin one-argument lambda run with a loaded Drawable. It ignores the drawable, invokes the
 * owner's image-load-complete callback with TRUE when one is set, and returns Unit.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecommendIconLoadedCallback extends Lambda implements Function1 {
   public final RecommendContentAdapter owner;

   public RecommendIconLoadedCallback(RecommendContentAdapter owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object result) {
      Drawable drawable = (Drawable)result;
      Function1 callback = this.owner.getImageLoadCompleteCallback();
      if (callback != null) {
         callback.invoke(Boolean.TRUE);
      }

      return Unit.INSTANCE;
   }
}
