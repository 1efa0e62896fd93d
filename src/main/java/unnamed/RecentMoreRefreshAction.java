/*
 * One-argument callback that ignores its string argument and asks the recent-more-services
 * activity's view model to refresh its data.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.RecentMoreServicesActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class RecentMoreRefreshAction extends Lambda
      implements Function1 {

   public final RecentMoreServicesActivity activity;

   public RecentMoreRefreshAction(RecentMoreServicesActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object o) {

      // A non-null argument that is not a String makes this cast throw ClassCastException.
      String it = (String) o;
      RecentMoreServicesActivity activity = this.activity;

      activity.getViewModel().refreshData();
      return Unit.INSTANCE;
   }
}
