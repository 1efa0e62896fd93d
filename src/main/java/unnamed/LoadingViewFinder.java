package unnamed;

import android.view.View;

/**
 * Finds the loading view inside the item view, or null if the id is absent.
 */
public final class LoadingViewFinder extends bw3 implements bf2 {
    public final View $view;

    public LoadingViewFinder(View view) {
        super(0);
        this.$view = view;
    }

    @Override
    public final Object invoke() {
        return this.$view.findViewById(com.hihonor.servicecenter.feature_ebook.R.id.loading_view);
    }
}
