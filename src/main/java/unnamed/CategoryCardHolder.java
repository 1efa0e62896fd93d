/*
 * Binds one category card in a list: a title row with a "more" button above a NestingViewPager of
 * that category's games. The pager, its adapter and the click listener are each created lazily on
 * first use, and creating the adapter also creates the pager because the adapter is attached to it
 * at once. bindCategory fills in the title, exposure and button data and hands the item to the
 * adapter. It then sizes the pager from a layout measured once and cached on
 * VpGameCategoryItemUtil, and finally restores the pager state that saveState returned or resets
 * the pager to page 0.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameFeaturedFragment;
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget.NestingViewPager;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecardcenter.widget.exposure.view.SubTitleLayout;
import com.hihonor.servicecore.utils.Logger;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoryCardHolder extends SavedStateViewHolder {

    public static final Companion COMPANION = new Companion();

    public final LifecycleOwner lifecycleOwner;
    public final RecyclerViewExposureHelper3<?> viewModel;
    public final Lazy viewPagerLazy;//小游戏分类VP
    public final Lazy adapterLazy;//小游戏分类页面分类适配器
    public final SubTitleLayout subTitleLayout;//更多头布局
    public final Lazy moreButtonTheme;//更多按钮点击监听

    public CategoryCardHolder(View itemView, LifecycleOwner lifecycleOwner, RecyclerViewExposureHelper3<?> viewModel) {
        super(itemView);
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        // The first getViewPager call looks up the pager and adds a page change listener that
        // points back to this holder; every later call reuses that pager.
        this.viewPagerLazy = LazyKt.lazy(new PagerInitializer(itemView, this));
        // Its creation sets the adapter on the pager, so the adapter is attached once per holder,
        // not once per bind.
        this.adapterLazy = LazyKt.lazy(new AdapterInitializer());
        this.subTitleLayout = itemView.findViewById(com.hihonor.servicecenter.feature_small_game.R.id.sub_title_layout);
        // NONE skips locking, which holds only while every access comes from one thread; the value
        // is the shared click listener singleton.
        this.moreButtonTheme = LazyKt.lazy(LazyThreadSafetyMode.NONE, DefaultAdapterFactory.INSTANCE);
    }

    @Override
    public final Parcelable saveState() {
        return getViewPager().onSaveInstanceState();
    }

    public final NestingViewPager getViewPager() {
        return (NestingViewPager) viewPagerLazy.getValue();
    }

    public final void bindCategory(CategoryModels.CardGroupItem cardGroupItem, Parcelable state) {
        Logger.Companion.d("SmallGameTag->", "convert");
        subTitleLayout.setMoreText(com.hihonor.servicecenter.R.string.show_more);
        subTitleLayout.setTitle(
                cardGroupItem == null || cardGroupItem.category == null
                        ? null
                        : cardGroupItem.category.getCategoryName()
        );
        ExposureLinearLayout exposureLinearLayout = subTitleLayout.getExposureLayout();
        exposureLinearLayout.setExposurePercent(100);
        exposureLinearLayout.setExposureBindData(
                new CategoryExposureCallback(cardGroupItem)
        );
        // The click listener is one shared instance, so this card's category travels in the
        // button's tag; a null item leaves the tag null.
        subTitleLayout.getMoreBtn().setTag(cardGroupItem == null ? null : new CategoryModels.RecentItem(cardGroupItem.category, null));
        subTitleLayout.getMoreBtn().setOnClickListener(
                (View.OnClickListener) moreButtonTheme.getValue()
        );
        ((CardGroupPagerAdapter) adapterLazy.getValue()).updateCategory(cardGroupItem);
        Context context = itemView.getContext();
        VpGameCategoryItemUtil.VpItemConfig vpItemConfig = VpGameCategoryItemUtil.cachedConfig;
        if (vpItemConfig == null) {
            // Measured once and shared by every category card
            GameFeaturedFragment.Companion fragmentCompanion = GameFeaturedFragment.Companion;
            RecycledViewPool viewPreloader = GameFeaturedFragment.Companion.getPreInflateHelper().getViewCache();
            // A view pre-inflated by GameFeaturedFragment's helper is reused when the pool has
            // one; otherwise the layout is inflated fresh with the application context and no
            // parent.
            View bottomTitleView = viewPreloader.popRecycledView(viewPreloader.getViewPool(
                    com.hihonor.servicecenter.feature_small_game.R.layout.include_game_card_bottom_title));
            if (bottomTitleView == null) {
                bottomTitleView = LayoutInflater.from(AppContext.getApplicationContext())
                        .inflate(com.hihonor.servicecenter.feature_small_game.R.layout.include_game_card_bottom_title,
                                null, false);
            }
            // Zero specs mean UNSPECIFIED with no size, so the measured height is the title row's
            // natural height.
            bottomTitleView.measure(0, 0);
            int bottomTitleHeight = bottomTitleView.getMeasuredHeight();
            int screenWidth = ColumnSystemManager.getScreenWidth(context);
            com.hihonor.servicecore.utils.DeviceUtils deviceUtils = com.hihonor.servicecore.utils.DeviceUtils.INSTANCE;
            int extraPadding = ColumnSystemManager.isLargeScreen() ? DpToPxKt.dpToPx(Float.valueOf(8.0F)) : 0;
            int sidePadding = DpToPxKt.dpToPx(16.0F) + extraPadding;
            // Half of the width left after the side paddings and the 8dp gaps. Example at 3 px per
            // dp on a 1080 px screen that is not large: sidePadding 48, so (1080 - 96 - 48 + 24) /
            // 2 = 480; with itemSpacing 12 and a 150 px title, vpHeight is 480 + 12 + 12 + 150 =
            // 654, and both margins are 48 - 12 = 36.
            int itemHeight = (screenWidth - sidePadding * 2 - DpToPxKt.dpToPx(8.0F) * 2 + DpToPxKt.dpToPx(8.0F)) / 2;
            int itemSpacing = DpToPxKt.dpToPx(4);
            int vpHeight = itemHeight + itemSpacing + itemSpacing + bottomTitleHeight;
            Logger.Companion.d("SmallGameTag->",
                    "UseVpGameCategoryItemUtil cardCategory,vpHeight = " + vpHeight + ",screenWidth = " + screenWidth
                    + ",bottomTitleHeight = " + bottomTitleHeight);
            int horizontalMargin = sidePadding - itemSpacing;
            vpItemConfig = new VpGameCategoryItemUtil.VpItemConfig(vpHeight, horizontalMargin, horizontalMargin);
            VpGameCategoryItemUtil.cachedConfig = vpItemConfig;
        }
        NestingViewPager viewPager = getViewPager();
        ViewGroup.LayoutParams topLayoutParams = getViewPager().getLayoutParams();
        // Only the start and end margins come from the config; top and bottom are read back from
        // the current params, or are 0 when these aren't margin params.
        ViewGroup.MarginLayoutParams topMarginParams = topLayoutParams instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) topLayoutParams : null;
        int topMargin = topMarginParams != null ? topMarginParams.topMargin : 0;
        ViewGroup.LayoutParams bottomLayoutParams = getViewPager().getLayoutParams();
        ViewGroup.MarginLayoutParams bottomMarginParams = bottomLayoutParams instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) bottomLayoutParams : null;
        int bottomMargin = bottomMarginParams != null ? bottomMarginParams.bottomMargin : 0;
        SetMarginsKt.setMargins(viewPager, vpItemConfig.startMargin, topMargin, vpItemConfig.endMargin, bottomMargin);
        int vpFixedLayoutParamsHeight = vpItemConfig.height;
        // Compares against the laid-out height and writes the layout params only when the two
        // differ.
        if (getViewPager().getHeight() != vpFixedLayoutParamsHeight) {
            getViewPager().getLayoutParams().height = vpFixedLayoutParamsHeight;
        }
        // A null state means there is no saved pager state for this card, so it starts on page 0
        // without animation.
        if (state != null) {
            getViewPager().onRestoreInstanceState(state);
        } else {
            getViewPager().setCurrentItem(0, false);
        }
    }

    private final class AdapterInitializer extends Lambda<CardGroupPagerAdapter> implements Function0<CardGroupPagerAdapter> {
        AdapterInitializer() {
            super(0);
        }

        @Override
        public final CardGroupPagerAdapter invoke() {
            CardGroupPagerAdapter cardGroupPagerAdapter = new CardGroupPagerAdapter(lifecycleOwner);
            getViewPager().setAdapter(cardGroupPagerAdapter);
            return cardGroupPagerAdapter;
        }
    }

    public static final class Companion {
    }

}
