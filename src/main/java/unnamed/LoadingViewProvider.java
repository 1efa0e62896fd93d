/*
 * Supplies the loading_view child of the captured view and serves as the initializer of a Kotlin
 * lazy.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.uniteshelf.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadingViewProvider extends Lambda<View> implements Function0<View> {
    public final View $this_loadingView;

    public LoadingViewProvider(View view) {
        super(0);
        this.$this_loadingView = view;
    }

    @Override
    public final View invoke() {
        // A missing id gives null, which LoadMoreViewHolder4's non-null checks then turn into an
        // exception.
        return this.$this_loadingView.findViewById(R.id.loading_view);
    }

}
