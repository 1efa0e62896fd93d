package unnamed;

import androidx.recyclerview.widget.ConcatAdapter;

public final class ConcatAdapterProvider extends bw3 implements bf2 {
    public final FastServiceShelfFragment $this_run;

    @Override
    public Object invoke() {
        // Isolated view types keep each child adapter's type ids from clashing. The order is the
        // empty adapter, then categories, then the adapter helper.
        ConcatAdapter.Config build = new ConcatAdapter.Config.Builder().setIsolateViewTypes(true).build();
        id3.f(build, "Builder()\n            .s…rue)\n            .build()");
        return new ConcatAdapter(build, new EmptyAdapter(), (CategoryAdapter) this.$this_run.categoryAdapterDelegate.getValue(), this.$this_run.getAdapterHelper());
    }

    public ConcatAdapterProvider(FastServiceShelfFragment fastServiceShelfFragment) {
        super(0);
        this.$this_run = fastServiceShelfFragment;
    }
}
