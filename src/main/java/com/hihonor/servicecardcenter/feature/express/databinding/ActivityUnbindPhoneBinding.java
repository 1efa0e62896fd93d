/*
 * Holds the views of the unbind-phone layout and the UnbindPhoneViewModel bound to them. Static
 * helpers inflate or bind that layout through ViewDataBinding. Every path resolves to the
 * activity_unbind_phone layout, and a subclass supplies setUnbindViewModel along with the logic
 * that pushes model data into the views.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.hihonor.android.widget.HwToolbar;
import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import com.hihonor.express.presentation.viewmodel.UnbindPhoneViewModel;

public abstract class ActivityUnbindPhoneBinding extends ViewDataBinding {

    public final HwToolbar activityUnbindToolbar;

    public final HwButton btnUnbind;

    public final HwImageView ivUnbindImage;

    public final RelativeLayout rlUnbindPhone;

    public final HwTextView tvUnbindContext;

    public final HwTextView tvUnbindPhone;

    public final RelativeLayout unbindRoot;

    /**
     * The last model passed to setUnbindViewModel; it is null until one is set.
     */
    public UnbindPhoneViewModel mUnbindViewModel;

    /**
     * Receives views that the subclass has already located and cast; the fields are final, so they
     * cannot be reassigned afterward.
     */
    public ActivityUnbindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, HwToolbar activityUnbindToolbar, HwButton btnUnbind, HwImageView ivUnbindImage, RelativeLayout rlUnbindPhone, HwTextView tvUnbindContext, HwTextView tvUnbindPhone, RelativeLayout unbindRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityUnbindToolbar = activityUnbindToolbar;
        this.btnUnbind = btnUnbind;
        this.ivUnbindImage = ivUnbindImage;
        this.rlUnbindPhone = rlUnbindPhone;
        this.tvUnbindContext = tvUnbindContext;
        this.tvUnbindPhone = tvUnbindPhone;
        this.unbindRoot = unbindRoot;
    }

    /**
     * Delegates to the four-argument overload with no binding component.
     */
    public static ActivityUnbindPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Goes through the two-argument overload, which inflates with no parent and so does not attach
     * the new root anywhere.
     */
    public static ActivityUnbindPhoneBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(inflater, null);
    }

    /**
     * Binds a view already inflated from activity_unbind_phone, passing no binding component.
     */
    public static ActivityUnbindPhoneBinding bind(View view) {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return bind(view, null);
    }

    /**
     * Both inflate paths end here or in the two-argument form below, each using
     * activity_unbind_phone.
     */
    @Deprecated
    public static ActivityUnbindPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityUnbindPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_unbind_phone, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ActivityUnbindPhoneBinding bind(View view, Object component) {
        return (ActivityUnbindPhoneBinding) ViewDataBinding.bind(component, view, R.layout.activity_unbind_phone);
    }

    /**
     * Returns whatever was last set, which may be null.
     */
    public UnbindPhoneViewModel getUnbindViewModel() {
        return this.mUnbindViewModel;
    }

    @Deprecated
    public static ActivityUnbindPhoneBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityUnbindPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_unbind_phone, null, false, bindingComponent);
    }

    /**
     * Implemented by the subclass, which also marks the binding dirty and requests a rebind.
     */
    public abstract void setUnbindViewModel(UnbindPhoneViewModel mUnbindViewModel);
}
