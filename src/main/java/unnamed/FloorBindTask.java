/*
 * A Runnable that, when run, fetches the KingKongFloorComponent's RecyclerView and starts the KK
 * layout animator on the bound view and that list.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.kingkong.databinding.KingkongFloorEnterBinding;

public final class FloorBindTask implements Runnable {
    public final KingKongFloorComponent this$0;
    public final KingkongFloorEnterBinding vb;

    public FloorBindTask(KingKongFloorComponent this$0, KingkongFloorEnterBinding vb) {
        this.this$0 = this$0;
        this.vb = vb;
    }

    @Override
    public void run() {
        // The list is read when the task runs, not when it is built, and the task does nothing if
        // the list is null.
        RecyclerView rvRef = this$0.getRecyclerView();
        if (rvRef != null) {
            KkEventBadgeUtil.INSTANCE.startKkLayoutAnimator(vb, rvRef);
        }
    }
}
