/*
 * Zero-argument lambda that creates a FastServiceMenuListener3 from the captured item view and
 * holder. UniformModelViewHolder wraps it in a lazy, so the listener is built on first use and
 * then reused.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemPresenterFactory extends Lambda implements Function0 {
    public final View view;
    public final UniformModelViewHolder holder;

    public ItemPresenterFactory(View view, UniformModelViewHolder holder) {
        super(0);
        this.view = view;
        this.holder = holder;
    }

    @Override
    public final FastServiceMenuListener3 invoke() {
        return new FastServiceMenuListener3(view, holder);
    }
}
