package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.uniteshelf.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Finds the no-more view in the item view. findViewById returns null if absent.
 */
public final class NoMoreViewProvider extends Lambda<View> implements Function0<View> {
    public final View $this_noMoreView;

    public NoMoreViewProvider(View view) {
        super(0);
        this.$this_noMoreView = view;
    }

    @Override
    public final View invoke() {
        return this.$this_noMoreView.findViewById(R.id.no_more_view);
    }

}
