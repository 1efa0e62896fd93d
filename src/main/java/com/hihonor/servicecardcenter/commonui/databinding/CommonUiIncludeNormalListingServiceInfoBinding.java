/*
 * Declares the binding for the service info layout, holding its exposure frame, icon, description
 * container and three text views as final fields. Instances come from the static bind and inflate
 * helpers, which resolve the layout resource and cast the result from ViewDataBinding. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones.
 */
package com.hihonor.servicecardcenter.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.commonui.R;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class CommonUiIncludeNormalListingServiceInfoBinding extends ViewDataBinding {

    public final ExposureFrameLayout exposureRoot;

    public final HwImageView ivServiceIcon;

    public final LinearLayout llDescRoot;

    public final HwTextView tvBrief;

    public final HwTextView tvLeafCategoryName;

    public final HwTextView tvServiceName;

    /**
     * obj is the binding component and i the number of observed local fields, both handed to
     * ViewDataBinding unchanged; the view fields are set once here and cannot be reassigned.
     */
    public CommonUiIncludeNormalListingServiceInfoBinding(Object obj, View view, int i, ExposureFrameLayout exposureRoot, HwImageView ivServiceIcon, LinearLayout llDescRoot, HwTextView tvBrief, HwTextView tvLeafCategoryName, HwTextView tvServiceName) {
        super(obj, view, i);
        this.exposureRoot = exposureRoot;
        this.ivServiceIcon = ivServiceIcon;
        this.llDescRoot = llDescRoot;
        this.tvBrief = tvBrief;
        this.tvLeafCategoryName = tvLeafCategoryName;
        this.tvServiceName = tvServiceName;
    }

    public static CommonUiIncludeNormalListingServiceInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonUiIncludeNormalListingServiceInfoBinding bind(View view, Object obj) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (CommonUiIncludeNormalListingServiceInfoBinding) ViewDataBinding.bind(obj, view, R.layout.common_ui_include_normal_listing_service_info);
    }

    public static CommonUiIncludeNormalListingServiceInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonUiIncludeNormalListingServiceInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z is the LayoutInflater attach-to-parent flag; when true the new root is added to
        // viewGroup.
        return (CommonUiIncludeNormalListingServiceInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.common_ui_include_normal_listing_service_info, viewGroup, z, obj);
    }

    @Deprecated
    public static CommonUiIncludeNormalListingServiceInfoBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching, so the root view comes back on its own
        // for the caller to add.
        return (CommonUiIncludeNormalListingServiceInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.common_ui_include_normal_listing_service_info, null, false, obj);
    }

    public static CommonUiIncludeNormalListingServiceInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
