/*
 * Pager adapter that keeps a sub-tab strip and a view pager in step. Pages come from items, a
 * tapped sub-tab whose tag is a TabEntry moves the pager to that entry's index, and page selection
 * and scroll offsets are mirrored back onto the strip. syncWithViewPager and lastSelectedPosition
 * suppress offset mirroring after a tap until the pager rests on the tapped page. Reselecting a
 * tab, from the second call on and outside a 20 ms window, sends a tracking event whose keys
 * depend on the entry's top tab id.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.hwsubtab.widget.HwSubTab;
import com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget;
import com.hihonor.uikit.hwviewpager.widget.HwFragmentPagerAdapter;
import com.hihonor.uikit.hwviewpager.widget.HwViewPager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class GameSubTabPagerAdapter extends HwFragmentPagerAdapter implements HwSubTabWidget.OnSubTabChangeListener, HwViewPager.OnPageChangeListener {
   /**
    * A page's index in this list is its pager position. TabEntry does not override equals, so
    * entries are matched by reference.
    */
   public final ArrayList<TabEntry> items = new ArrayList<TabEntry>();
   public final HwViewPager viewPager;
   public final HwSubTabWidget subTabWidget;
   /**
    * While false, pager scroll offsets are not copied onto the strip. It is cleared by a tap in
    * appearance 1 and set again in onPageScrolled.
    */
   public boolean syncWithViewPager;
   /**
    * Updated only by taps in appearance 1; it starts at 0.
    */
   public int lastSelectedPosition;
   public long lastReselectTime;
   /**
    * False until the first onSubTabReselected call, which sends nothing.
    */
   public boolean initialized;

   @Override
   public Fragment getItem(int position) {
      // Out-of-range positions return null instead of throwing.
      return position >= 0 && position < this.items.size() ? this.items.get(position).fragment : null;
   }

   @Override
   public long getItemId(int position) {
      // The id follows the fragment rather than its position. Unlike getItem, an out-of-range
      // position throws here.
      return this.items.get(position).fragment.hashCode();
   }

   @Override
   public int getCount() {
      return this.items.size();
   }

   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      if (this.syncWithViewPager) {
         this.subTabWidget.setIsViewPagerScroll(true);
         // Negative pixel offsets are not forwarded to the strip.
         if (positionOffsetPixels >= 0) {
            this.subTabWidget.setSubTabScrollingOffsets(position, positionOffset);
         }
      }

      // Syncing resumes only when the pager rests exactly on a page that is also the last tapped
      // one. Tapping tab 3 from tab 0 keeps mirroring off until onPageScrolled reports position 3
      // with offset 0.
      if (positionOffset == 0.0F && this.lastSelectedPosition == this.viewPager.getCurrentItem()) {
         this.syncWithViewPager = true;
         this.subTabWidget.setIsViewPagerScroll(false);
      }

   }

   @Override
   public void onPageScrollStateChanged(int state) {
      // State 0 is the idle state in the ViewPager convention.
      if (state == 0) {
         this.subTabWidget.setIsViewPagerScroll(false);
      }

   }

   @Override
   public void onPageSelected(int position) {
      this.subTabWidget.setSubTabSelected(position);
   }

   @Override
   public int getItemPosition(Object p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      // A known fragment reports its current index, so the pager keeps it in place. Anything else
      // falls back to the base result. The negative-index check fires only if the counter
      // overflows.
      if (p0 instanceof Fragment) {
         int index = 0;

         for(Object entry : this.items) {
            if (index < 0) {
               kotlin.collections.CollectionsKt.throwIndexOverflow();
            }

            if (Intrinsics.areEqual(p0, ((TabEntry)entry).fragment)) {
               return index;
            }

            ++index;
         }
      }

      return super.getItemPosition(p0);
   }

   @Override
   public void onSubTabSelected(HwSubTab subTab) {
      Intrinsics.checkNotNullParameter(subTab, "subTab");
      // In appearance 1 a tap turns off offset mirroring and records the target position for
      // onPageScrolled.
      if (this.subTabWidget.getSubTabAppearance() == 1) {
         this.syncWithViewPager = false;
         this.lastSelectedPosition = subTab.getPosition();
      }

      Object tag = subTab.getTag();
      // A tag that is not a TabEntry, or an entry missing from items, leaves the pager where it
      // is.
      TabEntry data = tag instanceof TabEntry ? (TabEntry)tag : null;
      if (data != null) {
         int index = 0;

         for(int size = this.items.size(); index < size; ++index) {
            if (Intrinsics.areEqual(this.items.get(index), data)) {
               this.notifyDataSetChanged();
               // notifyDataSetChanged runs before the jump, and false switches the page without
               // smooth scrolling.
               this.viewPager.setCurrentItem(index, false);
               return;
            }
         }

      }
   }

   @Override
   public void onSubTabUnselected(HwSubTab subTab) {
      Intrinsics.checkNotNullParameter(subTab, "subTab");
   }

   @Override
   public void onSubTabReselected(HwSubTab subTab) {
      Intrinsics.checkNotNullParameter(subTab, "subTab");
      if (this.initialized) {
         boolean fastClick = true;
         // A reselect within 20 ms of the last tracked one counts as a fast click, and
         // lastReselectTime moves only on a tracked reselect. Reselects at 0, 15 and 25 ms
         // therefore track the first and the third.
         boolean withinInterval = System.currentTimeMillis() - this.lastReselectTime < 20L;
         if (!withinInterval) {
            this.lastReselectTime = System.currentTimeMillis();
            fastClick = false;
         }

         if (!fastClick) {
            Object tag = subTab.getTag();
            TabEntry data = tag instanceof TabEntry ? (TabEntry)tag : null;
            String topTabId = data != null ? data.topTabId : null;
            LinkedHashMap<String, String> eventParams = new LinkedHashMap<>();
            Logger.Companion.d("GameSubTabPagerAdapter", "clickSubTabEvent topTabId: " + topTabId);
            if (topTabId != null) {
               // The switch tests the hash code and then equals; 54, 55 and 56 are the hash codes
               // of the one-character strings 6, 7 and 8. A null or other id adds no tab-specific
               // keys, but the common keys below are still sent.
               switch(topTabId.hashCode()) {
               case 55:
                  if (!topTabId.equals("7")) {
                     break;
                  }

                  eventParams.put("top_tab_id", "7");
                  eventParams.put("top_tab_name", "rankGame");
                  eventParams.put("tp_id", "SB8");
                  eventParams.put("tp_name", "rank_game_page");
                  break;
               case 56:
                  if (topTabId.equals("8")) {
                     eventParams.put("top_tab_id", "8");
                     eventParams.put("top_tab_name", "sortGame");
                     eventParams.put("tp_id", "SB9");
                     eventParams.put("tp_name", "sort_game_page");
                  }
                  break;
               case 54:
                  if (!topTabId.equals("6")) {
                     break;
                  }

                  eventParams.put("top_tab_id", "6");
                  eventParams.put("top_tab_name", "featureGame");
                  eventParams.put("tp_id", "SB4");
                  eventParams.put("tp_name", "featured_game_page");
               }
            }

            eventParams.put("bottom_tab_id", "4");
            eventParams.put("bottom_tab_name", "game");
            eventParams.put("event_type", "1");
            eventParams.put("main_page_jump_source", "0");
            // LinkedHashMap keeps the parameters in insertion order, with the tab-specific keys
            // first.
            TrackManagerImpl.INSTANCE.trackEvent(0, "880601119", eventParams);
         }

      }
      // Runs on every reselect, so only the very first one is skipped.
      this.initialized = true;
   }

   /**
    * The adapter registers itself with both widgets and attaches to the pager before any items are
    * added. Syncing starts enabled.
    */
   public GameSubTabPagerAdapter(FragmentManager fm, HwViewPager viewPager, HwSubTabWidget subTabWidget) {
      super(fm);
      this.viewPager = viewPager;
      this.subTabWidget = subTabWidget;
      this.syncWithViewPager = true;
      this.subTabWidget.setOnSubTabChangeListener(this);
      this.viewPager.addOnPageChangeListener(this);
      this.viewPager.setAdapter(this);
   }

   /**
    * Pairs a page fragment with its top tab id. The instance used as a sub-tab's tag is how taps
    * and reselects find their page and their tracking keys.
    */
   public static final class TabEntry {
      public Fragment fragment;
      public String topTabId;

      public TabEntry(Fragment fragment, String topTabId) {
         super();
         this.fragment = fragment;
         this.topTabId = topTabId;
      }
   }
}
