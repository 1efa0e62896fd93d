/*
 * Stores the captured flag on the fragment's view model and then asks it to refresh, so the
 * refresh already sees the new flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class SetFlagAndRefreshAction extends Lambda implements Function0 {
    public final /* synthetic */ boolean flag;
    public final /* synthetic */ SearchResultFragment host;

    @Override
    public final Object invoke() {
        SearchResultFragment searchResultFragment = this.host;
        KProperty<Object>[] $dispatcher = SearchResultFragment.delegatedProperties;
        SearchResultFragment.SearchResultRefreshViewModel viewModel = searchResultFragment.getViewModel();
        boolean flag = this.flag;
        viewModel.flag = flag;
        searchResultFragment.getViewModel().refresh();
        return Unit.INSTANCE;
    }

    /**
     * super(0) declares a lambda that takes no arguments, matching Function0.
     */
    public SetFlagAndRefreshAction(SearchResultFragment searchResultFragment, boolean z) {
        super(0);
        this.host = searchResultFragment;
        this.flag = z;
    }
}
