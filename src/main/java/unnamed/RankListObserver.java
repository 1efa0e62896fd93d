/*
 * Observer that keeps a fragment's sub-tabs in step with a rank list: a null or empty list reduces
 * the tabs to a single rebuilt first tab, and a non-empty list adds the rank tab. The fragment-map
 * size checks make repeated emissions of the same kind do nothing, and after either branch the
 * pager is moved according to jumpSource.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.hihonor.servicecenter.R;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.hwviewpager.widget.HwViewPager;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RankListObserver implements Observer {
   public final CardServiceFragment owner;

   @Override
   public final void onChanged(Object t) {
      List list = (List) t;
      CardServiceFragment host = this.owner;
      Logger.Companion companion = Logger.Companion;
      int mapSize = host.fragmentMap.size();
      companion.d("CardServiceFragment", "rankListObserver " + list + "," + mapSize);
      boolean none = true;
      // True when the list is null or empty; none starts true and later doubles as the tab's
      // selected flag.
      boolean isEmpty = !(list != null && !list.isEmpty()) ? none : false;

      Fragment fragment;
      if (isEmpty) {
         host.rankList.clear();
         // Only when two tabs are present is the rank tab removed and the first tab rebuilt and
         // re-added.
         if (host.fragmentMap.size() == 2) {
            HwCardSubTabPagerAdapter subTabHost = host.subTabPagerAdapter;
            if (subTabHost != null) {
               subTabHost.removeAllSubTabs();
            }
            host.fragmentMap.remove(host.rankTabIndex);

            Integer firstKey = 0;
            fragment = host.createFragment(0);
            if (fragment != null) {
               host.fragmentMap.put(firstKey, fragment);
            }

            // Read back from the map, so if createFragment returns null, any fragment already
            // stored at key 0 is used.
            fragment = (Fragment) host.fragmentMap.get(firstKey);
            if (fragment != null) {
               String title = host.getString(R.string.fast_service_title_choice);
               int showingTag = host.showingTag;
               // The rebuilt first tab is selected only when showingTag is -1 or 0.
               if (showingTag != -1 && showingTag != 0) {
                  none = false;
               }

               host.addSubTab(title, fragment, none, "4");
            }
         }
      } else {
         if (host.fragmentMap.size() == 1) {
            host.rankList.clear();
            host.rankList.addAll((Collection) list);
            companion.d("CardServiceFragment", "rankListObserver add tab");
            fragment = host.createFragment(host.rankTabIndex);
            if (fragment != null) {
               host.fragmentMap.put(host.rankTabIndex, fragment);
            }

            fragment = (Fragment) host.fragmentMap.get(host.rankTabIndex);
            if (fragment != null) {
               String sortRankStr = host.getString(com.hihonor.servicecenter.feature_card_service.R.string.car_service_title_sort);
               boolean selected;
               // none is still true here, so the rank tab is selected exactly when it is the
               // showing tag.
               if (host.showingTag == host.rankTabIndex) {
                  selected = none;
               } else {
                  selected = false;
               }

               host.addSubTab(sortRankStr, fragment, selected, "rankTabFragment");
            }

            host.isEmptyData = false;
            host.showDiffSearchView();
         }
      }

      // Runs on every emission, whichever branch ran: HotCardSet moves to the rank tab and
      // TaskRewardsH5 to page 0.
      if (Intrinsics.areEqual(host.jumpSource, "HotCardSet")) {
         HwViewPager viewPager = host.viewPager;
         if (viewPager != null) {
            viewPager.setCurrentItem(host.rankTabIndex, false);
         }
      } else if (Intrinsics.areEqual(host.jumpSource, "TaskRewardsH5")) {
         HwViewPager viewPager = host.viewPager;
         if (viewPager != null) {
            viewPager.setCurrentItem(0, false);
         }
      }

   }

   public RankListObserver(CardServiceFragment owner) {
      this.owner = owner;
   }
}
