/*
 * Runnable that, when run, asks the owning adapter's RecyclerView to invalidate its item
 * decorations and does nothing while that recyclerView field is null.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class DecorationInvalidator implements Runnable {
    public final KingKongClientShowAdapter owner;

    public DecorationInvalidator(KingKongClientShowAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        KingKongClientShowAdapter adapter = owner;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        RecyclerView recyclerView = adapter.recyclerView;
        if (recyclerView != null) {
            recyclerView.invalidateItemDecorations();
        }
    }
}
