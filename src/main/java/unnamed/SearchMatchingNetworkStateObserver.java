/*
 * Reacts to network state changes for SearchMatchingFragment: each change is logged, and when the
 * notice status is 2 and the value is true, the matching search is run again with the last
 * keyword. Any other status, a false value or a null keyword does nothing beyond the log.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecore.utils.Logger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SearchMatchingNetworkStateObserver implements Observer<Boolean> {
    public final SearchMatchingFragment this$0;

    public SearchMatchingNetworkStateObserver(SearchMatchingFragment searchMatchingFragment) {
        this.this$0 = searchMatchingFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean obj) {
        SearchMatchingFragment searchMatchingFragment = this.this$0;
        Boolean it = obj;
        Intrinsics.checkNotNullParameter(searchMatchingFragment, "this$0");
        Logger.Companion.d("SearchMatchingFragment->", "network state change:" + it);
        Integer value = searchMatchingFragment.getSearchViewModel().getNoticeState().getStatus().getValue();
        // A null status is handled like any value other than 2.
        if (value != null && value.intValue() == 2) {
            // The observed value must not be null once the status is 2.
            Intrinsics.checkNotNullExpressionValue(it, "it");
            if (it.booleanValue()) {
                String lastKeyword = searchMatchingFragment.getSearchViewModel().getSearchKeyword();
                if (lastKeyword != null) {
                    searchMatchingFragment.getSearchViewModel().getSearchMatchingData(lastKeyword);
                    return;
                }
                return;
            }
        }
    }
}
