/*
 * Gives typed access to eight views of the item_kingkong_list_service layout, from its
 * ExposureLinearLayout root down to the text views and the add button. It declares no bindable
 * variables, so callers set content directly on these final fields. All inflate and bind overloads
 * resolve to the same layout id. Those without a component pass DataBindingUtil's default
 * component to the deprecated forms that take one.
 */
package com.hihonor.servicecardcenter.feature.kingkong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_kingkong.R;

public abstract class ItemKingkongListServiceBinding extends ViewDataBinding {
    @NonNull
    public final com.hihonor.uikit.phone.hwbutton.widget.HwButton btAdd;
    /**
     * Root view of the layout; the implementation fills it from slot 0 of the mapped views.
     */
    @NonNull
    public final com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout exposureRoot;
    @NonNull
    public final com.hihonor.uikit.phone.hwimageview.widget.HwImageView ivMCardPreview;
    @NonNull
    public final LinearLayout llDescRoot;
    @NonNull
    public final com.hihonor.uikit.hweffect.engine.HnShadowLayout slPreviewContainer;
    @NonNull
    public final Space spacePreview2Desc;
    @NonNull
    public final com.hihonor.uikit.phone.hwtextview.widget.HwTextView tvBrief;
    @NonNull
    public final com.hihonor.uikit.phone.hwtextview.widget.HwTextView tvCardName;

    /**
     * Stores each view exactly as passed. The subclass supplies them in parameter order from its
     * bindings array, so reordering these parameters would silently swap views of the same type,
     * such as tvBrief and tvCardName.
     */
    public ItemKingkongListServiceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.hihonor.uikit.phone.hwbutton.widget.HwButton btAdd,
        com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout exposureRoot,
        com.hihonor.uikit.phone.hwimageview.widget.HwImageView ivMCardPreview,
        LinearLayout llDescRoot, com.hihonor.uikit.hweffect.engine.HnShadowLayout slPreviewContainer,
        Space spacePreview2Desc, com.hihonor.uikit.phone.hwtextview.widget.HwTextView tvBrief,
        com.hihonor.uikit.phone.hwtextview.widget.HwTextView tvCardName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAdd = btAdd;
        this.exposureRoot = exposureRoot;
        this.ivMCardPreview = ivMCardPreview;
        this.llDescRoot = llDescRoot;
        this.slPreviewContainer = slPreviewContainer;
        this.spacePreview2Desc = spacePreview2Desc;
        this.tvBrief = tvBrief;
        this.tvCardName = tvCardName;
    }

    @NonNull
    public static ItemKingkongListServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot true the view is added to root;
        // with false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemKingkongListServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemKingkongListServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned view is unattached and has no parent-derived
        // layout params.
        return ViewDataBinding.<ItemKingkongListServiceBinding>inflateInternal(inflater, R.layout.item_kingkong_list_service, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemKingkongListServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemKingkongListServiceBinding>inflateInternal(inflater, R.layout.item_kingkong_list_service, root, attachToRoot, component);
    }
    @NonNull
    public static ItemKingkongListServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemKingkongListServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the lookup for this layout id returning this binding type, so the
        // view is expected to come from item_kingkong_list_service.
        return (ItemKingkongListServiceBinding)bind(component, view, R.layout.item_kingkong_list_service);
    }
}
