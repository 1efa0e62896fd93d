/*
 * Zero-argument function that returns the shared ActionUpTouchListener. The adapter's lazy touch
 * listener calls it once, so every item gets the same listener.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TouchListenerFactory extends Lambda implements Function0 {
   public static final TouchListenerFactory INSTANCE = new TouchListenerFactory();

   @Override
   public final Object invoke() {
      return ActionUpTouchListener.INSTANCE;
   }

   public TouchListenerFactory() {
      super(0);
   }
}
