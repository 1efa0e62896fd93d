/*
 * Declares the view fields of the recommend header-picture layout and the static entry points that
 * create a binding for it. A binding comes either from inflating the layout or from binding a view
 * already inflated from it. Every overload ends in a base-class call with the same layout id. The
 * short forms pass the default binding component, and the longer, deprecated forms take one
 * explicitly.
 */
package com.hihonor.servicecardcenter.feature.kingkong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_kingkong.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

public abstract class KkItemRecommendHeaderPicContentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clCoverContainer;

    @NonNull
    public final HwImageView ivHeaderPic;

    @NonNull
    public final View vTopSpacingHeaderPic;

    /**
     * The three views arrive already cast and are stored once. They are final, so a binding always
     * refers to the views it was built with.
     */
    public KkItemRecommendHeaderPicContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCoverContainer, HwImageView ivHeaderPic, View vTopSpacingHeaderPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCoverContainer = clCoverContainer;
        this.ivHeaderPic = ivHeaderPic;
        this.vTopSpacingHeaderPic = vTopSpacingHeaderPic;
    }

    public static KkItemRecommendHeaderPicContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KkItemRecommendHeaderPicContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<KkItemRecommendHeaderPicContentBinding>inflateInternal(inflater, R.layout.kk_item_recommend_header_pic_content, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * view hierarchy.
     */
    public static KkItemRecommendHeaderPicContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KkItemRecommendHeaderPicContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<KkItemRecommendHeaderPicContentBinding>inflateInternal(inflater, R.layout.kk_item_recommend_header_pic_content, null, false, bindingComponent);
    }

    public static KkItemRecommendHeaderPicContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KkItemRecommendHeaderPicContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding class is built for the view, and the cast expects it
        // to be this one.
        return (KkItemRecommendHeaderPicContentBinding)bind(bindingComponent, view, R.layout.kk_item_recommend_header_pic_content);
    }
}
