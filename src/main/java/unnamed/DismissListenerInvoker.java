/*
 * Ignores its string argument and calls the adapter's empty-state callback with false when one is
 * set; when none is set, it does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissListenerInvoker extends Lambda<Unit> implements Function1<String, Unit> {
    public final KKSingleListAdapter adapter;

    public DismissListenerInvoker(KKSingleListAdapter kKSingleListAdapter) {
        super(1);
        this.adapter = kKSingleListAdapter;
    }

    @Override
    public final Unit invoke(String str) {
        // The callback is read on every call, so a replaced callback takes effect at once.
        Function1<? super Boolean, Unit> function1 = this.adapter.getEmptyStateCallback();
        if (function1 != null) {
            function1.invoke(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
