/*
 * Callback that receives an inset and applies it as the bottom padding of the fragment's view,
 * leaving left, top and right padding unchanged. When the fragment reports a special rank layout,
 * the inset is ignored and the system navigation bar height, read through the app context, is used
 * instead.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppRankFragment;
import com.hihonor.servicecore.utils.BarUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavBarPaddingUpdater extends Lambda implements Function1 {
   public final FastAppRankFragment fragment;

   public NavBarPaddingUpdater(FastAppRankFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object p1) {
      Integer inset = (Integer) p1;
      FastAppRankFragment owner = this.fragment;
      View view = owner.getView();
      // A fragment has no view before its view is created or after it is destroyed; in that case
      // nothing is changed.
      if (view != null) {
         if (owner.isSpecialRankLayout()) {
            BarUtils barUtils = BarUtils.INSTANCE;
            Context context = AppContext.getContext();
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), barUtils.getNavigationBarHeight(context));
         } else {
            int left = view.getPaddingLeft();
            int top = view.getPaddingTop();
            int right = view.getPaddingRight();
            view.setPadding(left, top, right, inset);
         }
      }

      // Function1 must return a value, so Unit stands in for no result.
      return Unit.INSTANCE;
   }
}
