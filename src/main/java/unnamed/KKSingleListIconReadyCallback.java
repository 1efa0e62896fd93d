/*
 * One-argument callback that receives a loaded Drawable and, when the owning KKSingleListAdapter
 * has an empty-state callback, calls it with true; it returns Unit in both cases.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class KKSingleListIconReadyCallback extends Lambda implements Function1 {
    public final KKSingleListAdapter owner;

    @Override
    public final Object invoke(Object resource) {
        Drawable drawable = (Drawable) resource;
        // The callback is read from the adapter on each call, so one set after this object was
        // built is still used.
        Function1 emptyStateCallback = owner.getEmptyStateCallback();
        if (emptyStateCallback != null) {
            emptyStateCallback.invoke(true);
        }
        return Unit.INSTANCE;
    }

    public KKSingleListIconReadyCallback(KKSingleListAdapter adapter) {
        super(1);
        owner = adapter;
    }
}
