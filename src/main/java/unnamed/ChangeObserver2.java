/*
 * Adapts one of two observer bodies to the lifecycle Observer callback: the constructor stores a
 * target and a classId, and onChanged casts the target according to classId. With classId 0 the
 * target is a FloorViewModel and each value is an account status string; any other classId treats
 * the target as a RankTabFragment and the value as a list of tabs.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.fragment.RankTabFragment;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.hwviewpager.widget.HwViewPager;

import java.util.LinkedList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeObserver2 implements Observer {
   // Selects which observer body onChanged runs.
   public final int classId;
   /**
    * Cast inside onChanged to the type that classId selects; a mismatch fails with
    * ClassCastException on the first change.
    */
   public final Object target;

   @Override
   public final void onChanged(Object object) {
      int option = this.classId;
      Object v = this.target;
      switch(option) {
         case 0: {
            FloorViewModel viewModel = (FloorViewModel)v;
            String it = (String) object;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            Logger.Companion.i("FloorManager", "accountManager observe it:" + it);
            // A null status is logged and then ignored.
            if (it == null) {
               return;
            }

            // The not-logged-in, init-success and user-change statuses fall out of the switch to
            // refresh floors; unrecognised statuses return with no effect.
            switch(it) {
               case "ACCOUNT_NOT_LOGIN":
                  break;
               case "ACCOUNT_INIT_SUCCESS":
                  break;
               // Logout finishes and removes the task of each tracked activity carrying the
               // LogoutFinish annotation, then returns without refreshing floors.
               case "ACCOUNT_LOGIN_OUT": {
                  ActivityStack stack = ActivityStack.INSTANCE;
                  for (Activity activity : (LinkedList<Activity>) ActivityStack.activities) {
                     if (activity.getClass().getAnnotation(LogoutFinish.class) != null) {
                        LogUtils.Companion.i("remove activity :" + activity.getClass().getName());
                        activity.finishAndRemoveTask();
                     }
                  }

                  return;
               }
               case "ACCOUNT_USER_CHANGE":
                  break;
               default:
                  return;
            }

            List floors = viewModel.floorList.getValue();
            // The refresh is skipped when no floor list is loaded yet or the loaded one is empty.
            if (floors != null && !floors.isEmpty()) {
               viewModel.refreshFloors(floors);
            }
            return;
         }
         default: {
            RankTabFragment fragment = (RankTabFragment)v;
            List list = (List)object;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            int defaultIndex = RankTabFragment.defaultTabIndex;
            // Runs for every emitted list, even when the resource check below stops the rebuild.
            fragment.updateUi(true);
            if (!Intrinsics.areEqual(fragment.resourceId, "SD7")) {
               return;
            }

            Intrinsics.checkNotNullExpressionValue(list, "it");
            fragment.getAdapter().submitList(list);
            // Selection resets to the first tab and cached pages are dropped before a new pager
            // adapter is built from the list, so old pages are not reused.
            fragment.selectedPosition = 0;
            fragment.fragmentCache.clear();
            fragment.getAdapter().setSelectedPosition(fragment.selectedPosition);
            FragmentManager manager = fragment.i();
            RankPagerAdapter pagerAdapter = new RankPagerAdapter(list, fragment, manager);
            // viewPager is re-read and null-checked before each call, so a fragment without a
            // pager skips these steps.
            HwViewPager pager = fragment.viewPager;
            if (pager != null) {
               pager.setAdapter(pagerAdapter);
            }

            pager = fragment.viewPager;
            if (pager != null) {
               pager.setOffscreenPageLimit(fragment.fragmentCache.size());
            }

            pager = fragment.viewPager;
            if (pager != null) {
               pager.setCurrentItem(fragment.selectedPosition);
            }

            return;
         }
      }
   }

   public ChangeObserver2(Object target, int classId) {
      this.classId = classId;
      this.target = target;
   }
}
