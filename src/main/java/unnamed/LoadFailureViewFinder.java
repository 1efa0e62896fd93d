/*
 * Looks up the load failure view inside the captured item view, for lazy use by
 * LoadMoreViewHolder.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadFailureViewFinder extends Lambda implements Function0 {
    public final View $view;

    public LoadFailureViewFinder(View view) {
        super(0);
        this.$view = view;
    }

    /**
     * Returns null when the layout has no view with this id.
     */
    @Override
    public final Object invoke() {
        return this.$view.findViewById(com.hihonor.servicecenter.feature_ebook.R.id.load_failure_view);
    }
}
