/*
 * Forwards a click on a search result's more entry to the adapter's click callback with the
 * position plus one and the current keyword, then logs it.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecore.utils.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class SearchMoreClickListener implements View.OnClickListener {
    public final SearchMatchingAdapter owner;
    public final int position;

    public SearchMoreClickListener(SearchMatchingAdapter searchMatchingAdapter, int position) {
        this.owner = searchMatchingAdapter;
        this.position = position;
    }

    public final void onClick(View view) {
        SearchMatchingAdapter owner = this.owner;
        int position = this.position;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Position 0 is reported as 1; the third argument is always an empty string.
        owner.clickListener.invoke(position + 1, owner.keyword, "");
        Logger.Companion.d("SearchMatchingAdapter->", "click, more parent");
    }
}
