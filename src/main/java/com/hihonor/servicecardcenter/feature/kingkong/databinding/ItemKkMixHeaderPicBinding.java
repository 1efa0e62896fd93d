/*
 * Provides typed fields for the three views of the item_kk_mix_header_pic layout and declares no
 * bindable variables. Each inflate overload ends in inflateInternal with this layout id, and
 * callers that omit the component get DataBindingUtil's default one. bind wraps a view that was
 * already inflated from this layout.
 */
package com.hihonor.servicecardcenter.feature.kingkong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_kingkong.R;

public abstract class ItemKkMixHeaderPicBinding extends ViewDataBinding {
    /**
     * Root of the layout; the implementation fills it from slot 0 of the mapped views and clears
     * its tag.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCoverContainer;
    @NonNull
    public final com.hihonor.uikit.phone.hwimageview.widget.HwImageView ivHeaderPic;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vTopSpacingHeaderPic;

    public ItemKkMixHeaderPicBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clCoverContainer,
        com.hihonor.uikit.phone.hwimageview.widget.HwImageView ivHeaderPic, View vTopSpacingHeaderPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCoverContainer = clCoverContainer;
        this.ivHeaderPic = ivHeaderPic;
        this.vTopSpacingHeaderPic = vTopSpacingHeaderPic;
    }

    @NonNull
    public static ItemKkMixHeaderPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemKkMixHeaderPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemKkMixHeaderPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemKkMixHeaderPicBinding>inflateInternal(inflater, R.layout.item_kk_mix_header_pic, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemKkMixHeaderPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemKkMixHeaderPicBinding>inflateInternal(inflater, R.layout.item_kk_mix_header_pic, root, attachToRoot, component);
    }
    @NonNull
    public static ItemKkMixHeaderPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemKkMixHeaderPicBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the lookup for this layout id returns this binding type.
        return (ItemKkMixHeaderPicBinding)bind(component, view, R.layout.item_kk_mix_header_pic);
    }
}
