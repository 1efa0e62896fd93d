/*
 * Observer that rebuilds a CardServiceFragment's search hint list from each new list of SearchWord
 * values, then asks the fragment to refresh its search view.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecore.utils.Logger;

import java.util.List;

public final class SearchDefaultWordObserver implements Observer {
    public final CardServiceFragment fragment;

    public SearchDefaultWordObserver(CardServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        CardServiceFragment cardFragment = this.fragment;
        List<SearchWord> list = (List) value;
        Logger.Companion.d("CardServiceFragment", "SearchDefaultWord changed");
        // Clearing first means each update replaces the hints, and a null or empty update leaves
        // the list empty.
        cardFragment.dataList.clear();
        if (list != null && !list.isEmpty()) {
            for (SearchWord word : list) {
                // Name, icon URL and duration are copied across, and the fourth argument is passed
                // as null.
                cardFragment.dataList.add(new SearchHint(word.getName(), word.getIconUrl(), word.getDuration(), null));
            }
        } else if (cardFragment.dataList.isEmpty()) {
            cardFragment.dataList.addAll(kotlin.collections.CollectionsKt.<SearchHint>emptyList());
        }
        cardFragment.refreshSearchView();
    }
}
