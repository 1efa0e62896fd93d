/*
 * Caches the views of one horizontal games section: slogan, category name, exposure title root,
 * change-batch control and the games list. They are looked up once when the holder is created.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonui.category.widget.VerticalChangeBatchRecycleView;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecenter.feature_small_game.R;

/**
 * Plain view cache with no bind logic; callers fill the cached views themselves.
 */
public final class HorizontalGamesViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();
    /**
     * The nested list that shows the section's games.
     */
    public final VerticalChangeBatchRecycleView gamesRecycler;
    public final TextView sloganText;
    public final TextView categoryNameText;
    /**
     * The title row, typed as an exposure-tracking layout.
     */
    public final ExposureLinearLayout exposureTitleRoot;
    /**
     * Kept as a plain View, so callers only need to show, hide or click it.
     */
    public final View changeBatchLayout;

    /**
     * Each field is null if the inflated layout lacks the matching id, since findViewById returns
     * null for an id it cannot find.
     */
    public HorizontalGamesViewHolder(View view) {
        super(view);
        sloganText = (TextView) view.findViewById(R.id.tv_slogan);
        categoryNameText = (TextView) view.findViewById(R.id.tv_category_name);
        exposureTitleRoot = (ExposureLinearLayout) view.findViewById(R.id.exposure_title_root);
        changeBatchLayout = view.findViewById(R.id.ll_change_batch);
        gamesRecycler = (VerticalChangeBatchRecycleView) view.findViewById(R.id.rv_games);
    }

    public static final class Companion {
    }
}
