/*
 * Deferred task that, when run, fetches the owning component's RecyclerView and, only if it
 * exists, passes it with the stored binding to KkEventBadgeUtil to start the layout animation; a
 * missing RecyclerView makes the run a no-op.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.kingkong.databinding.KingkongFloorEnterBinding;

public final class FloorEnterRunnable implements Runnable {
    public final KingKongFloorComponent owner;
    public final KingkongFloorEnterBinding vb;

    public FloorEnterRunnable(KingKongFloorComponent kingKongFloorComponent, KingkongFloorEnterBinding kingkongFloorEnterBinding) {
        this.owner = kingKongFloorComponent;
        this.vb = kingkongFloorEnterBinding;
    }

    @Override
    public final void run() {
        RecyclerView recyclerView = this.owner.getRecyclerView();
        if (recyclerView != null) {
            KkEventBadgeUtil.INSTANCE.startKkLayoutAnimator(this.vb, recyclerView);
        }
    }
}
