/*
 * LiveData observer whose behaviour depends on kind. For kind 0, target is a FastAppEditActivity:
 * each account state is logged, and a login or logout asks the view model to refresh its DIY data
 * from remote. Any other kind treats target as a function and calls it with the value.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.activity.MvvmBaseActivity;
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppEditActivity;
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppSearchActivity;
import com.hihonor.servicecore.utils.Logger;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchingObserver2 implements Observer {
   public final int kind;
   public final Object target;

   @Override
   public final void onChanged(Object value) {
      switch (kind) {
         case 0:
            // The cast checks for FastAppEditActivity, and the view model is later cast to
            // FastAppEditViewModel; either cast fails with ClassCastException on a mismatch.
            MvvmBaseActivity activity = (FastAppEditActivity)this.target;
            String state = (String)value;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Logger.Companion logger = Logger.Companion;
            logger.i("FastAppEditActivity", "account observe :" + state);
            // areEqual handles a null state; any state other than these two is only logged.
            if (Intrinsics.areEqual(state, "ACCOUNT_LOGIN_IN") || Intrinsics.areEqual(state, "ACCOUNT_LOGIN_OUT")) {
               ((FastAppEditViewModel)activity.getViewModel()).refreshDiyFromRemote();
            }
            break;
         default:
            Function1 callback = (Function1)this.target;
            // Throws NullPointerException, naming "$tmp0", if the function is null.
            Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(value);
      }

   }

   public SwitchingObserver2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }
}
