/*
 * Waits for an adapter insertion that starts at position 2. It then marks the home shelf data as
 * loaded and asks the adapter to rebind item 1 with the "kkPlayAnimatorCold" payload. Finally it
 * unregisters itself, so this runs once.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ColdStartAnimObserver extends RecyclerView.AdapterDataObserver {
    public final KingKongFloorComponent component;

    public ColdStartAnimObserver(KingKongFloorComponent kingKongFloorComponent) {
        this.component = kingKongFloorComponent;
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        super.onItemRangeInserted(i, i2);
        // Insertions that start at any other position are ignored and leave the observer
        // registered.
        if (i != 2) {
            return;
        }
        KingKongFloorComponent kingKongFloorComponent = this.component;
        kingKongFloorComponent.setHomeShelfDataLoadComplete(true);
        RecyclerView recyclerView = kingKongFloorComponent.getRecyclerView();
        RecyclerView.Adapter adapter = recyclerView != null ? recyclerView.getAdapter() : null;
        if (adapter != null) {
            // Because a payload is passed, the adapter gets a partial bind for item 1 instead of a
            // full rebind.
            adapter.notifyItemChanged(1, "kkPlayAnimatorCold");
        }
        RecyclerView recyclerView2 = this.component.getRecyclerView();
        RecyclerView.Adapter adapter2 = recyclerView2 != null ? recyclerView2.getAdapter() : null;
        if (adapter2 != null) {
            adapter2.unregisterAdapterDataObserver(this);
        }
    }
}
