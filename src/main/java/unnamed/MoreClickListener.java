/*
 * Click handler bound to one adapter row that reports the row's position plus one, the adapter's
 * keyword and an empty string to the adapter's clickListener, then logs the click.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecore.utils.Logger;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a click on the "more" entry of a search result group.
 */
public final class MoreClickListener implements View.OnClickListener {
    public final SearchMatchingAdapter this$0;
    public final int $position;

    public MoreClickListener(SearchMatchingAdapter this$0, int $position) {
        this.this$0 = this$0;
        this.$position = $position;
    }

    @Override
    public final void onClick(View view) {
        SearchMatchingAdapter adapter = this.this$0;
        int position = this.$position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The callback receives a one-based index, so a listener built for position 0 passes 1.
        adapter.clickListener.invoke(position + 1, adapter.keyword, "");
        Logger.Companion.d("SearchMatchingAdapter->", "click, more");
    }
}
