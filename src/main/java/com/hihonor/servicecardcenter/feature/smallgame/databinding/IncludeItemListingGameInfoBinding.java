package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout;
import com.hihonor.servicecenter.feature_small_game.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

/**
 * Holds the views of include_item_listing_game_info, the game info of a listing row (included twice
 * by game_vertical_animal_container): an exposure frame, service icon, description column, name,
 * tag, leaf category name and brief.
 */
public abstract class IncludeItemListingGameInfoBinding extends ViewDataBinding {
    @NonNull
    public final ExposureFrameLayout exposureRoot;
    @NonNull
    public final HwImageView ivServiceIcon;
    @NonNull
    public final LinearLayout llDescRoot;
    @NonNull
    public final HwTextView tvBrief;
    @NonNull
    public final HwTextView tvLeafCategoryName;
    @NonNull
    public final HwTextView tvServiceName;
    @NonNull
    public final HwTextView tvTag;

    /**
     * Only stores what the subclass passes, in this order.
     */
    public IncludeItemListingGameInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ExposureFrameLayout exposureRoot,
        HwImageView ivServiceIcon,
        LinearLayout llDescRoot,
        HwTextView tvBrief,
        HwTextView tvLeafCategoryName,
        HwTextView tvServiceName,
        HwTextView tvTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exposureRoot = exposureRoot;
        this.ivServiceIcon = ivServiceIcon;
        this.llDescRoot = llDescRoot;
        this.tvBrief = tvBrief;
        this.tvLeafCategoryName = tvLeafCategoryName;
        this.tvServiceName = tvServiceName;
        this.tvTag = tvTag;
    }

    @NonNull
    public static IncludeItemListingGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and does not attach the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeItemListingGameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast fails if this layout id resolves to a different binding class.
        return (IncludeItemListingGameInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_item_listing_game_info, null, false, bindingComponent);
    }

    @NonNull
    public static IncludeItemListingGameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated views are added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeItemListingGameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (IncludeItemListingGameInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_item_listing_game_info, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must come from include_item_listing_game_info, or the cast to this type fails.
     */
    public static IncludeItemListingGameInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeItemListingGameInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The bindingComponent may be null; it is passed through as given.
        return (IncludeItemListingGameInfoBinding)bind(bindingComponent, view, R.layout.include_item_listing_game_info);
    }
}
