package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * One Runnable serving four actions chosen by actionType. target must match the type the chosen
 * case casts to, or ClassCastException is thrown. Types 0, 1 and the default case, which nothing
 * posts, are kept in DeferredActionUnused.java.
 */
public final class DeferredAction implements Runnable {
   public final int actionType;
   public final Object target;

   public DeferredAction(Object target, int actionType) {
      this.actionType = actionType;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (actionType) {
         case 2:
            {
               LauncherFragmentManager panel = (LauncherFragmentManager) target;
               Intrinsics.checkNotNullParameter(panel, "this$0");
               View contentView = panel.getContainerView();
               if (contentView != null) {
                  contentView.setVisibility(View.VISIBLE);
               }
               // Set even when contentView is null.
               StateFormatter.hasShownMainPage = true;
               return;
            }
         default:
            return;
      }
   }
}
