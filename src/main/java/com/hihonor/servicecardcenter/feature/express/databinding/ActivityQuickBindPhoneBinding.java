/*
 * Declares typed handles for the identified views of activity_quick_bind_phone and a
 * QuickBindPhoneViewModel variable, with static helpers that inflate or bind that layout and cast
 * the result. The views arrive through the constructor and the subclass implements the setter, so
 * change tracking lives there.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.hihonor.android.widget.HwToolbar;
import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.QuickBindPhoneViewModel;
import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.uikit.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwcolumnlayout.widget.HwColumnLinearLayout;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;


public abstract class ActivityQuickBindPhoneBinding extends ViewDataBinding {
    /**
     * Each view field is final and is set once from the constructor parameter of the same name.
     */
    public final HwToolbar activityQuickBindToolbar;
    public final HwButton btnQuickBindPhone;
    public final HwImageView ivQuickBindImage;
    public final HwColumnLinearLayout llQuickBindView;
    public final NoticeView nvQuickBind;
    public final RelativeLayout rlQuickBind;
    /**
     * tvBindOtherPhone is one of three HwTextView fields, with tvQuickBindContext and
     * tvQuickBindPhone.
     */
    public final HwTextView tvBindOtherPhone;
    public final HwTextView tvQuickBindContext;
    public final HwTextView tvQuickBindPhone;
    /**
     * Public and non-final; a direct write skips whatever setQuickBindViewModel does.
     */
    public QuickBindPhoneViewModel mQuickBindViewModel;


    public abstract void setQuickBindViewModel(QuickBindPhoneViewModel viewModel);

    /**
     * Returns only the stored field, which stays null until it is set.
     */
    public QuickBindPhoneViewModel getQuickBindViewModel() {
        return this.mQuickBindViewModel;
    }

    /**
     * Parameters run in alphabetical field order; the three HwTextView arguments share a type, so
     * swapping them still compiles.
     */
    public ActivityQuickBindPhoneBinding(Object bindingComponent, View view, int localFieldCount,
            HwToolbar activityQuickBindToolbar,
            HwButton btnQuickBindPhone, HwImageView ivQuickBindImage,
            HwColumnLinearLayout llQuickBindView, NoticeView nvQuickBind,
            RelativeLayout rlQuickBind, HwTextView tvBindOtherPhone,
            HwTextView tvQuickBindContext, HwTextView tvQuickBindPhone) {
        // localFieldCount sizes the observer slots in the base binding.
        super(bindingComponent, view, localFieldCount);
        this.activityQuickBindToolbar = activityQuickBindToolbar;
        this.btnQuickBindPhone = btnQuickBindPhone;
        this.ivQuickBindImage = ivQuickBindImage;
        this.llQuickBindView = llQuickBindView;
        this.nvQuickBind = nvQuickBind;
        this.rlQuickBind = rlQuickBind;
        this.tvBindOtherPhone = tvBindOtherPhone;
        this.tvQuickBindContext = tvQuickBindContext;
        this.tvQuickBindPhone = tvQuickBindPhone;
    }

    @Deprecated
    public static ActivityQuickBindPhoneBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent, Object component) {
        // Throws ClassCastException if the binding created for this layout is of another type.
        return (ActivityQuickBindPhoneBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.activity_quick_bind_phone, viewGroup, attachToParent, component);
    }

    @Deprecated
    public static ActivityQuickBindPhoneBinding inflate(LayoutInflater layoutInflater, Object component) {
        // No parent, so the root's XML layout params are not applied against a container.
        return (ActivityQuickBindPhoneBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.activity_quick_bind_phone, null, false, component);
    }

    /**
     * attachToParent has effect only with a non-null viewGroup.
     */
    public static ActivityQuickBindPhoneBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    public static ActivityQuickBindPhoneBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ActivityQuickBindPhoneBinding bind(View view, Object component) {
        // The view is expected to be the root of an inflated activity_quick_bind_phone layout.
        return (ActivityQuickBindPhoneBinding) ViewDataBinding.bind(component, view,
                R.layout.activity_quick_bind_phone);
    }

    /**
     * Binds with no component through the deprecated overload.
     */
    public static ActivityQuickBindPhoneBinding bind(View view) {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return bind(view, null);
    }
}
