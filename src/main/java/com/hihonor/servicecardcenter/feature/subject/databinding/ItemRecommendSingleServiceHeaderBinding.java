/*
 * Holds the views for item_recommend_single_service_header: a cover container, a header image, two
 * plain views, and a nested LayoutRecommendCardHorizontalBarBinding for the horizontal card bar.
 * ServiceCard is its only bindable variable, and its setter is abstract for a subclass to
 * implement. The inflate and bind overloads follow the same pattern as
 * ItemRecommendSingleServiceBinding, all resolving to this one layout and filling in
 * DataBindingUtil's default component.
 */
package com.hihonor.servicecardcenter.feature.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard;
import com.hihonor.servicecenter.feature_subject.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

public abstract class ItemRecommendSingleServiceHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clCoverContainer;
    @NonNull
    public final HwImageView ivHeaderPic;
    /**
     * A child binding rather than a view, so the bar's own views and variables are reached through
     * it.
     */
    @NonNull
    public final LayoutRecommendCardHorizontalBarBinding recommendCardHorizontalBar;
    @NonNull
    public final View vBottomDivider;
    @NonNull
    public final View vTopSpacingHeaderPic;
    /**
     * Writing the field directly bypasses the abstract setter, so any rebinding the subclass does
     * there does not happen.
     */
    @Bindable
    public ServiceCard mServiceCard;
    /**
     * Parameter order must match the order in which the subclass casts its bindings slots.
     */
    public ItemRecommendSingleServiceHeaderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clCoverContainer, HwImageView ivHeaderPic,
        LayoutRecommendCardHorizontalBarBinding recommendCardHorizontalBar, View vBottomDivider,
        View vTopSpacingHeaderPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCoverContainer = clCoverContainer;
        this.ivHeaderPic = ivHeaderPic;
        this.recommendCardHorizontalBar = recommendCardHorizontalBar;
        this.vBottomDivider = vBottomDivider;
        this.vTopSpacingHeaderPic = vTopSpacingHeaderPic;
    }
    @Nullable
    public ServiceCard getServiceCard() {
        // Null until a setter call or direct field write stores a card.
        return mServiceCard;
    }

    public abstract void setServiceCard(@Nullable ServiceCard serviceCard);
    @NonNull
    public static ItemRecommendSingleServiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommendSingleServiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecommendSingleServiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Lets a caller supply its own component instead of the default one.
        return ViewDataBinding.<ItemRecommendSingleServiceHeaderBinding>inflateInternal(inflater, R.layout.item_recommend_single_service_header, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemRecommendSingleServiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and not attached; the caller must add the returned root view itself.
        return ViewDataBinding.<ItemRecommendSingleServiceHeaderBinding>inflateInternal(inflater, R.layout.item_recommend_single_service_header, null, false, component);
    }
    public static ItemRecommendSingleServiceHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRecommendSingleServiceHeaderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Ties an already inflated view to item_recommend_single_service_header and casts the
        // result to this type.
        return (ItemRecommendSingleServiceHeaderBinding)bind(component, view, R.layout.item_recommend_single_service_header);
    }
}
