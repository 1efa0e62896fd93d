/*
 * Lazy initializer for CategoryCardHolder's view pager: it finds the pager in the item view and
 * attaches a CategoryPageChangeListener for the holder before returning it.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget.NestingViewPager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PagerInitializer extends Lambda<NestingViewPager> implements Function0<NestingViewPager> {
    public final View view;
    public final CategoryCardHolder holder;

    public PagerInitializer(View view, CategoryCardHolder holder) {
        super(0);
        this.view = view;
        this.holder = holder;
    }

    @Override
    public final NestingViewPager invoke() {
        NestingViewPager vp = (NestingViewPager) view.findViewById(
                com.hihonor.servicecenter.feature_small_game.R.id.vp_card_group_category);
        // Runs once per holder because the lazy keeps the result; running it again would add a
        // second listener.
        vp.addOnPageChangeListener(new CategoryPageChangeListener(holder));
        return vp;
    }

}
