package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout;
import com.hihonor.servicecenter.feature_small_game.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

/**
 * Holds the views of include_normal_category_game_info (the game row of the sort list): an exposure
 * frame, service icon, name, leaf category name and brief.
 */
public abstract class IncludeNormalCategoryGameInfoBinding extends ViewDataBinding {
    @NonNull
    public final ExposureFrameLayout exposureRoot;
    @NonNull
    public final HwImageView ivServiceIcon;
    @NonNull
    public final HwTextView tvBrief;
    @NonNull
    public final HwTextView tvLeafCategoryName;
    @NonNull
    public final HwTextView tvServiceName;

    /**
     * Only stores what the subclass passes, in this order.
     */
    public IncludeNormalCategoryGameInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ExposureFrameLayout exposureRoot,
        HwImageView ivServiceIcon,
        HwTextView tvBrief,
        HwTextView tvLeafCategoryName,
        HwTextView tvServiceName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exposureRoot = exposureRoot;
        this.ivServiceIcon = ivServiceIcon;
        this.tvBrief = tvBrief;
        this.tvLeafCategoryName = tvLeafCategoryName;
        this.tvServiceName = tvServiceName;
    }

    @NonNull
    public static IncludeNormalCategoryGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and does not attach the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeNormalCategoryGameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast fails if this layout id resolves to a different binding class.
        return (IncludeNormalCategoryGameInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_normal_category_game_info, null, false, bindingComponent);
    }

    @NonNull
    public static IncludeNormalCategoryGameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated views are added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeNormalCategoryGameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (IncludeNormalCategoryGameInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_normal_category_game_info, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must come from include_normal_category_game_info, or the cast to this type fails.
     */
    public static IncludeNormalCategoryGameInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeNormalCategoryGameInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The bindingComponent may be null; it is passed through as given.
        return (IncludeNormalCategoryGameInfoBinding)bind(bindingComponent, view, R.layout.include_normal_category_game_info);
    }
}
