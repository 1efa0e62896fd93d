/*
 * Click handler bound to one search result row. It keeps the adapter, the service and its
 * position, and forwards them to the adapter's onItemClick on each click.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.feature.fastapp.data.model.FastAppSearchService;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceClickListener implements View.OnClickListener {
    public final FastAppSearchResultAdapter adapter;
    public final FastAppSearchService service;
    /**
     * Fixed at construction; clicks report this stored value, not a position looked up at click
     * time.
     */
    public final int position;

    public ServiceClickListener(FastAppSearchResultAdapter fastAppSearchResultAdapter, FastAppSearchService fastAppSearchService, int position) {
        this.adapter = fastAppSearchResultAdapter;
        this.service = fastAppSearchService;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FastAppSearchResultAdapter fastAppSearchResultAdapter = this.adapter;
        FastAppSearchService fastAppSearchService = this.service;
        int position = this.position;
        // The clicked view is not used; a null adapter or service fails here, before anything is
        // forwarded.
        Intrinsics.checkNotNullParameter(fastAppSearchResultAdapter, "this$0");
        Intrinsics.checkNotNullParameter(fastAppSearchService, "$service");
        fastAppSearchResultAdapter.onItemClick(fastAppSearchService, position);
    }
}
