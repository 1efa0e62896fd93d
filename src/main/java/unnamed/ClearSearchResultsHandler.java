/*
 * Callback on search error view states that clears the fragment's search results only when the
 * state's clearRequested flag is set. All other states are ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearSearchResultsHandler extends Lambda implements Function1 {
    public final /* synthetic */ SearchResultFragment this$0;

    @Override
    public final Object invoke(Object obj) {
        if (((SearchErrorViewModel.ViewState) obj).clearRequested) {
            this.this$0.clearSearchResults();
        }
        return Unit.INSTANCE;
    }

    public ClearSearchResultsHandler(SearchResultFragment searchResultFragment) {
        super(1);
        this.this$0 = searchResultFragment;
    }
}
