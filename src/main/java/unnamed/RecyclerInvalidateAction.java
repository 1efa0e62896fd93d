/*
 * No-argument Kotlin function object. Each time it is invoked, it invalidates the captured
 * recycler view so the view redraws, then returns Unit.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecyclerInvalidateAction extends Lambda<Unit> implements Function0<Unit> {
    public final RecyclerView recyclerView;

    public RecyclerInvalidateAction(RecyclerView recyclerView) {
        super(0);
        this.recyclerView = recyclerView;
    }

    @Override
    public final Unit invoke() {
        this.recyclerView.invalidate();
        return Unit.INSTANCE;
    }
}
