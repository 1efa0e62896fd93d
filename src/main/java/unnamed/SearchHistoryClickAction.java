/*
 * Click handler for one search-history row: it passes the row's displayed text to the fragment's
 * session helper as the chosen keyword, if a helper is set, then reports the click through the
 * fragment.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.search.data.database.model.SearchHistoryEntity;
import com.hihonor.servicecardcenter.feature.search.presentation.ui.fragment.SearchDefaultFragment;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;

public final class SearchHistoryClickAction extends SafeClickListener {
    public final SearchDefaultFragment fragment;
    public final HwTextView textView;
    public final int position;
    public final List<SearchHistoryEntity> historyList;

    @Override
    public final void onSafeClick() {
        SearchDefaultFragment searchDefaultFragment = this.fragment;
        String textStr = textView.getText().toString();
        SearchSessionHelper searchSessionHelper =
                searchDefaultFragment.hiBoardProtocolHolder;
        if (searchSessionHelper != null) {
            searchSessionHelper.onKeywordSelected(textStr);
        }
        // The report uses a one-based position, so position 0 is sent as 1, and takes the word
        // from historyList rather than the text view, so position must be a valid index into that
        // list.
        fragment.reportHistoryClick(position + 1, historyList.get(position).getSearchWord(),
                "search_history",
                String.valueOf(fragment.expandLineCount));
    }

    public SearchHistoryClickAction(SearchDefaultFragment fragment, HwTextView textView, int position, List<SearchHistoryEntity> historyList) {
        this.fragment = fragment;
        this.textView = textView;
        this.position = position;
        this.historyList = historyList;
    }
}
