/*
 * Applies one red dot operation to the bottom navigation item at index. With no operation, it
 * clears the dot and sets the badge text to "". Otherwise, notice type "0" shows a dot and notice
 * type "1" puts the operation's text in the badge.
 */
package unnamed;

import com.hihonor.servicecore.reddot.bean.ActivityInfo;
import com.hihonor.servicecore.reddot.bean.RedDotOperation;
import com.hihonor.servicecore.reddot.model.database.model.OperationInfo;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.hwbottomnavigationview.widget.HwBottomNavigationView;
import kotlin.jvm.internal.Intrinsics;

public final class RedDotUpdateTask implements Runnable {
   public final OperationInfo info;
   public final LauncherFragmentManager owner;
   public final int index;

   @Override
   public final void run() {
      OperationInfo info = this.info;
      LauncherFragmentManager owner = this.owner;
      int index = this.index;
      // Throws NullPointerException, naming "this$0", when the task was built with a null owner.
      Intrinsics.checkNotNullParameter(owner, "this$0");
      if (info == null) {
         HwBottomNavigationView navigationView = owner.getBottomNavigationView();
         // With no navigation view the dot step is skipped, but the badge is still updated.
         if (navigationView != null) {
            navigationView.notifyDotMessage(index, false);
         }

         owner.updateNavItemBadge(index, "");
      } else {
         ActivityInfo activityInfo = info.getActivityInfo();
         // An operation with no activity info changes nothing.
         if (activityInfo != null) {
            RedDotOperation content = activityInfo.getActivityContent();
            // areEqual handles null, so missing content or a missing notice type matches neither
            // "0" nor "1".
            if (Intrinsics.areEqual(content != null ? content.getNoticeType() : null, "0")) {
               Logger.Companion.d("LauncherFragmentManager->", "RedDotManager notifyDotMessage " + index + "," + info);
               HwBottomNavigationView navigationView = owner.getBottomNavigationView();
               if (navigationView != null) {
                  navigationView.notifyDotMessage(index, true);
               }
            }

            RedDotOperation typeContent = activityInfo.getActivityContent();
            // The two notice checks are independent and read the content again each time; a type
            // such as "2" changes nothing.
            if (Intrinsics.areEqual(typeContent != null ? typeContent.getNoticeType() : null, "1")) {
               RedDotOperation textContent = activityInfo.getActivityContent();
               if (textContent != null) {
                  String text = textContent.getText();
                  // A type "1" operation with null text leaves the badge as it was.
                  if (text != null) {
                     Logger.Companion.d("LauncherFragmentManager->",
                           "RedDotManager showOrHideNavItemTxt " + index + "," + info);
                     owner.updateNavItemBadge(index, text);
                  }
               }
            }
         }
      }
   }

   public RedDotUpdateTask(final OperationInfo info, final LauncherFragmentManager owner, final int index) {
      this.info = info;
      this.owner = owner;
      this.index = index;
   }
}
