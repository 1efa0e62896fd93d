package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that makes the owner's list redraw its item decorations.
 */
public final class DecorationInvalidator implements Runnable {
    public final KingKongAdapter2 owner;

    public DecorationInvalidator(KingKongAdapter2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        KingKongAdapter2 adapter = owner;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        RecyclerView recyclerView = adapter.recyclerView;
        // Does nothing while the adapter has no attached RecyclerView.
        if (recyclerView != null) {
            recyclerView.invalidateItemDecorations();
        }
    }
}
