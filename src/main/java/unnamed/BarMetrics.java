/*
 * Reads the navigation bar height once, when the class is first initialized, and keeps it in a
 * static field.
 */
package unnamed;

import com.hihonor.servicecore.utils.BarUtils;

public final class BarMetrics {
   public static final BarMetrics NULL = null;
   public static int navBarHeight;

   static {
      navBarHeight = BarUtils.INSTANCE.getNavigationBarHeight(AppContext.getContext());
   }
}
