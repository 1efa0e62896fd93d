/*
 * Lazy initializer that returns the shared GameCategoryMoreClickListener singleton, so every
 * holder using it gets the same listener instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 延迟提供“更多”按钮的点击监听
 */
public final class MoreClickListenerFactory extends Lambda
      implements Function0 {
   public static final MoreClickListenerFactory INSTANCE = new MoreClickListenerFactory();

   public MoreClickListenerFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return GameCategoryMoreClickListener.INSTANCE;
   }
}
