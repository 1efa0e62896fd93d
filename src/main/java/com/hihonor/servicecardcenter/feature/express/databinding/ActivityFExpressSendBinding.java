/*
 * Declares typed view handles and the view-model and click variables for the express send layout,
 * plus static helpers that inflate or bind that layout and cast the result. The abstract setters
 * leave change tracking to the concrete subclass, which fills the final view fields through the
 * constructor. Inflate and bind overloads without a component forward to the deprecated overloads
 * with a null component.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.express.presentation.ui.view.banner.BannerLayout;
import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.ExpressSendViewModel;
import unnamed.ClickHandler2;

public abstract class ActivityFExpressSendBinding extends ViewDataBinding {
    public final BannerLayout blExpressBanner;
    /**
     * Binding of the included action bar layout, not a view; it has its own variables and pending
     * state.
     */
    public final ViewCustomActionBarBinding customActionBar;
    public final LinearLayout llSendRoot;
    public final NoticeView nvLoadingView;
    public final HwRecyclerView rvExpressSend;
    /**
     * Public and non-final; writing it directly skips the dirty-flag and rebind steps that
     * setViewModel performs in the subclass.
     */
    public ExpressSendViewModel mViewModel;
    public ClickHandler2 mClick;

    public abstract void setViewModel(ExpressSendViewModel viewModel);

    public abstract void setClick(ClickHandler2 click);

    public ExpressSendViewModel getViewModel() {
        return mViewModel;
    }

    public ClickHandler2 getClick() {
        return mClick;
    }

    public ActivityFExpressSendBinding(Object bindingComponent, View view, int localFieldCount,
            BannerLayout blExpressBanner, ViewCustomActionBarBinding customActionBar, LinearLayout llSendRoot,
            NoticeView nvLoadingView, HwRecyclerView rvExpressSend) {
        // localFieldCount sizes the observer slots the base class keeps for this binding's
        // observed fields.
        super(bindingComponent, view, localFieldCount);
        this.blExpressBanner = blExpressBanner;
        this.customActionBar = customActionBar;
        this.llSendRoot = llSendRoot;
        this.nvLoadingView = nvLoadingView;
        this.rvExpressSend = rvExpressSend;
    }

    @Deprecated
    public static ActivityFExpressSendBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent, Object component) {
        // The cast throws ClassCastException if the binding created for the layout is not of this
        // type.
        return (ActivityFExpressSendBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.activity_f_express_send, viewGroup, attachToParent, component);
    }

    @Deprecated
    public static ActivityFExpressSendBinding inflate(LayoutInflater layoutInflater, Object component) {
        return (ActivityFExpressSendBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.activity_f_express_send, null, false, component);
    }

    /**
     * attachToParent has effect only when viewGroup is non-null.
     */
    public static ActivityFExpressSendBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    /**
     * Inflates without a parent, so the root's XML layout params are not resolved against any
     * container.
     */
    public static ActivityFExpressSendBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ActivityFExpressSendBinding bind(View view, Object component) {
        // The view is expected to be the root of an inflated activity_f_express_send layout; the
        // result is cast as in inflate.
        return (ActivityFExpressSendBinding) ViewDataBinding.bind(component, view, R.layout.activity_f_express_send);
    }

    /**
     * Binds an existing view with no component through the deprecated overload.
     */
    public static ActivityFExpressSendBinding bind(View view) {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        return bind(view, null);
    }
}
