/*
 * Abstract binding for the kk_layout_card_service layout. It holds final references to a parent
 * ConstraintLayout, a main LinearLayout, a toolbar container, a category title, a MainRecyclerView
 * and a ViewStubProxy for the network notice. The layout declares no bindable variables, so this
 * class exposes only view references. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, and the forms without a component use DataBindingUtil's default component.
 */
package com.hihonor.servicecardcenter.feature.kingkong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.widget.MainRecyclerView;
import com.hihonor.servicecenter.feature_kingkong.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class KkLayoutCardServiceBinding extends ViewDataBinding {
    public final LinearLayout layoutMain;
    public final ConstraintLayout layoutParent;
    public final LinearLayout llToolbarContainer;
    /**
     * Wraps a ViewStub, so the notice view and any binding for it exist only after the stub is
     * inflated.
     */
    public final ViewStubProxy networkNoticeView;
    public final MainRecyclerView recyclerView;
    public final HwTextView tvCategoryName;

    /**
     * Views are taken by position, and the two LinearLayout parameters come first and third, so
     * swapping them still compiles but binds the wrong container.
     */
    public KkLayoutCardServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout, ConstraintLayout constraintLayout, LinearLayout linearLayout2, ViewStubProxy viewStubProxy, MainRecyclerView mainRecyclerView, HwTextView hwTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMain = linearLayout;
        this.layoutParent = constraintLayout;
        this.llToolbarContainer = linearLayout2;
        this.networkNoticeView = viewStubProxy;
        this.recyclerView = mainRecyclerView;
        this.tvCategoryName = hwTextView;
    }

    public static KkLayoutCardServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attach, so no parent layout params are applied.
     */
    public static KkLayoutCardServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KkLayoutCardServiceBinding inflate(LayoutInflater inflater, Object component) {
        return (KkLayoutCardServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.kk_layout_card_service, null, false, component);
    }

    @Deprecated
    public static KkLayoutCardServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (KkLayoutCardServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.kk_layout_card_service, root, attachToRoot, component);
    }

    /**
     * Wraps a view tree that is already inflated from kk_layout_card_service.
     */
    public static KkLayoutCardServiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KkLayoutCardServiceBinding bind(View view, Object component) {
        return (KkLayoutCardServiceBinding) ViewDataBinding.bind(component, view, R.layout.kk_layout_card_service);
    }
}
