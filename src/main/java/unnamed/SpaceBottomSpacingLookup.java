/*
 * Deferred lookup that finds space_bottom_spacing inside the captured item view by id;
 * LoadMoreViewHolder2 stores it as realRootLazy and bind sets its height.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SpaceBottomSpacingLookup extends Lambda implements Function0 {
    public final View itemView;

    public SpaceBottomSpacingLookup(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public final View invoke() {
        return this.itemView.findViewById(com.hihonor.servicecenter.feature_small_game.R.id.space_bottom_spacing);
    }
}
