/*
 * One-argument callback that ignores its string argument and refreshes the more-services data
 * through the activity's view model.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.HomeRecentMoreServicesActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomeRefreshAction extends Lambda
      implements Function1 {
   public final HomeRecentMoreServicesActivity activity;

   public HomeRefreshAction(HomeRecentMoreServicesActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object o) {
      // A non-null argument that is not a String makes this cast throw ClassCastException, even
      // though the value is otherwise ignored.
      String it = (String) o;
      HomeRecentMoreServicesActivity activity = this.activity;
      HomeRecentMoreServicesActivity.Launcher launcher = HomeRecentMoreServicesActivity.launcher;
      activity.getMoreServicesViewModel().refreshData();
      return Unit.INSTANCE;
   }
}
