/*
 * Base binding for the header-picture layout. It holds typed references to the layout's root
 * container, header image and top spacing view. Static factories inflate or bind
 * item_recommend_header_pic_content through ViewDataBinding and cast the result to this type.
 * ItemRecommendHeaderPicContentBindingImpl supplies the three views to the constructor from its
 * bindings array.
 */
package com.hihonor.servicecardcenter.feature.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_subject.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

public abstract class ItemRecommendHeaderPicContentBinding extends ViewDataBinding {
    /**
     * This is the root of the layout, taken from slot 0 in the Impl.
     */
    public final ConstraintLayout clCoverContainer;
    public final HwImageView ivHeaderPic;
    public final View vTopSpacingHeaderPic;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
     */
    public ItemRecommendHeaderPicContentBinding(Object obj, View view, int localFieldCount, ConstraintLayout clCoverContainer, HwImageView ivHeaderPic, View vTopSpacingHeaderPic) {
        super(obj, view, localFieldCount);
        this.clCoverContainer = clCoverContainer;
        this.ivHeaderPic = ivHeaderPic;
        this.vTopSpacingHeaderPic = vTopSpacingHeaderPic;
    }

    @Deprecated
    public static ItemRecommendHeaderPicContentBinding bind(View view, Object obj) {
        return (ItemRecommendHeaderPicContentBinding) ViewDataBinding.bind(obj, view, R.layout.item_recommend_header_pic_content);
    }

    public static ItemRecommendHeaderPicContentBinding inflate(LayoutInflater layoutInflater) {
        // The default DataBindingComponent matches the (LayoutInflater, Object) overload, so the
        // view is inflated with no parent and is not attached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecommendHeaderPicContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (ItemRecommendHeaderPicContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_recommend_header_pic_content, viewGroup, attachToParent, obj);
    }

    @Deprecated
    public static ItemRecommendHeaderPicContentBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ItemRecommendHeaderPicContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_recommend_header_pic_content, null, false, obj);
    }

    public static ItemRecommendHeaderPicContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Forwards the default component as the plain Object argument of the four-argument
        // overload. When attachToParent is true, the inflated view is added to viewGroup.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRecommendHeaderPicContentBinding bind(View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
