/*
 * Observer that pushes each new list of matching results into the search fragment's adapter. When
 * the fragment has a binding, it first sets that adapter on the results recycler view. It then
 * replaces the adapter's data and refreshes every row.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.search.databinding.FragmentSearchMatchingBinding;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.List;

public final class SearchMatchingDataObserver implements Observer {
   public final SearchMatchingFragment searchFragment;

   public SearchMatchingDataObserver(SearchMatchingFragment searchFragment) {
      this.searchFragment = searchFragment;
   }

   @Override
   public final void onChanged(Object value) {
      SearchMatchingFragment fragment = this.searchFragment;
      // The value must be a non-null List, because the final log calls size() even when there is
      // no adapter.
      List list = (List) value;
      FragmentSearchMatchingBinding binding = fragment.getBinding();
      HwRecyclerView searchMatchingRv;
      if (binding != null) {
         searchMatchingRv = binding.searchMatchingRv;
      } else {
         searchMatchingRv = null;
      }

      if (searchMatchingRv != null) {
         // The adapter is set again on every change, even when it is already attached.
         searchMatchingRv.setAdapter(fragment.getMatchingAdapter());
      }

      SearchMatchingAdapter adapter = fragment.getMatchingAdapter();
      if (adapter != null) {
         adapter.matchingData = list;
         adapter.notifyDataSetChanged();
         Logger.Companion.d("SearchMatchingAdapter->", "setMatchingData");
      }

      Logger.Companion.d("SearchMatchingFragment->", "updateUi--" + list.size());
   }
}
