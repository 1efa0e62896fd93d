/*
 * Forwards a click on a search result to its adapter's onItemClick, together with the service and
 * position captured when the listener was built.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.feature.fastapp.data.model.FastAppSearchService;
import kotlin.jvm.internal.Intrinsics;

public final class SearchClickListener implements View.OnClickListener {
  public final FastAppSearchResultAdapter adapter;
  public final FastAppSearchService service;
  public final int position;

  public SearchClickListener(FastAppSearchResultAdapter adapter, FastAppSearchService fastAppSearchService, int i) {
    this.adapter = adapter;
    this.service = fastAppSearchService;
    this.position = i;
  }

  @Override
  public final void onClick(View view) {
    FastAppSearchResultAdapter adapter = this.adapter;
    FastAppSearchService service = this.service;
    int position = this.position;
    Intrinsics.checkNotNullParameter(adapter, "this$0");
    Intrinsics.checkNotNullParameter(service, "$service");
    // The position was fixed at construction, so it stays the same even if the adapter's items
    // later move.
    adapter.onItemClick(service, position);
  }
}
