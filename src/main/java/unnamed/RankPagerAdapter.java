/*
 * Pager adapter with one page per entry in the rank list. The owning tab fragment builds each page
 * and keeps a cache that maps rank ids to fragments. getItemPosition reads that cache so the pager
 * can find where an existing fragment now sits after the list changes.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.hihonor.servicecardcenter.feature.cardservice.data.bean.Rank;
import com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.fragment.RankTabFragment;
import com.hihonor.uikit.hwviewpager.widget.HwFragmentPagerAdapter;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class RankPagerAdapter extends HwFragmentPagerAdapter {
   public final RankTabFragment fragment;
   public final List<Rank> rankList;

   public RankPagerAdapter(List<Rank> rankList, RankTabFragment fragment, FragmentManager manager) {
      super(manager);
      this.rankList = rankList;
      this.fragment = fragment;
   }

   @Override
   public final int getCount() {
      return this.rankList.size();
   }

   @Override
   public final Fragment getItem(int position) {
      // A rank with a null id is passed on with an empty string instead, and the position is
      // passed as text.
      Rank rank = this.rankList.get(position);
      RankTabFragment tabFragment = this.fragment;
      String rankId = rank.getRankId();
      if (rankId == null) {
         rankId = "";
      }

      return tabFragment.createFragment(rankId, rank, String.valueOf(position));
   }

   /**
    * Ids are plain positions, so the id tied to a given rank changes whenever ranks are reordered.
    */
   @Override
   public final long getItemId(int position) {
      return (long) position;
   }

   /**
    * Finds the cache entry holding this fragment, then the index of the rank whose id equals that
    * entry's key. For ranks [a, b, c] and a fragment cached under "b", the result is 1. When no
    * rank matches, 0 is returned. Non-fragments and fragments absent from the cache get the
    * superclass answer.
    */
   @Override
   public final int getItemPosition(Object item) {
      if (!(item instanceof Fragment)) {
         return super.getItemPosition(item);
      } else {
         Map cache = this.fragment.fragmentCache;
         List<Rank> ranks = this.rankList;
         Iterator iterator = cache.entrySet().iterator();

         while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (Intrinsics.areEqual(item, entry.getValue())) {
               Iterator<Rank> rankIterator = ranks.iterator();
               int position = 0;
               while (true) {
                  if (!rankIterator.hasNext()) {
                     position = -1;
                     break;
                  }

                  if (Intrinsics.areEqual(rankIterator.next().getRankId(), entry.getKey())) {
                     break;
                  }

                  position++;
               }

               return position >= 0 ? position : 0;
            }
         }

         return super.getItemPosition(item);
      }
   }
}
