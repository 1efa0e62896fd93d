package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecyclerInvalidateAction extends Lambda implements Function0 {
    public final RecyclerView recyclerView;

    public RecyclerInvalidateAction(RecyclerView recyclerView) {
        // Arity 0 matches invoke, which takes no arguments.
        super(0);
        this.recyclerView = recyclerView;
    }

    @Override
    public final Object invoke() {
        AccessibilityHelper.instance.invalidateRecycler(this.recyclerView);
        // Returns unit because callers expect a value.
        return Unit.INSTANCE;
    }
}
