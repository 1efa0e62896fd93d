/*
 * Supplies a ConcatAdapter for FastServiceShelfFragment that stacks an EmptyAdapter, the
 * fragment's CategoryAdapter and its adapter helper, in that order.
 */
package unnamed;

import androidx.recyclerview.widget.ConcatAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConcatAdapterProvider extends Lambda implements Function0 {
    public final FastServiceShelfFragment $this_run;

    @Override
    public Object invoke() {
        // Isolated view types keep the child adapters' view type numbers from clashing, at the
        // cost of no view holder sharing between children.
        ConcatAdapter.Config build = new ConcatAdapter.Config.Builder().setIsolateViewTypes(true).build();
        Intrinsics.checkNotNullExpressionValue(build, "Builder()\n            .s…rue)\n            .build()");
        return new ConcatAdapter(build, new EmptyAdapter(), (CategoryAdapter) this.$this_run.categoryAdapterDelegate.getValue(), this.$this_run.getAdapterHelper());
    }

    public ConcatAdapterProvider(FastServiceShelfFragment fastServiceShelfFragment) {
        super(0);
        this.$this_run = fastServiceShelfFragment;
    }
}
