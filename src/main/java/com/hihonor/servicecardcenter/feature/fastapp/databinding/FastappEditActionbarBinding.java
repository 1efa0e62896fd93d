/*
 * Holds typed references to the views of the fastapp_edit_actionbar layout, plus two bindable
 * variables: a click listener and an edit view model. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with that layout id, using DataBindingUtil's default
 * component when none is passed. Subclasses supply the setters, which decide how a new variable is
 * stored and whether the views refresh. The getters here only return the fields as last stored.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.OnActionBarClickListener;
import unnamed.FastAppEditViewModel;

public abstract class FastappEditActionbarBinding extends ViewDataBinding {


    /**
     * Receives the cancel and confirm callbacks and is set through setActionbar. Null is accepted.
     */
    @Bindable
    public OnActionBarClickListener mActionbar;
    /**
     * Stored by setEditViewModel. Nothing in this class reads it apart from the getter.
     */
    @Bindable
    public FastAppEditViewModel mEditViewModel;
    public final RelativeLayout cancelAction;


    public final RelativeLayout confirmButton;


    public final LinearLayout relativeSearchHorizontal;


    public final RelativeLayout rlTopView;


    public final HwTextView title;

    /**
     * Takes views the subclass has already located. _localFieldCount tells ViewDataBinding how
     * many observed fields to reserve.
     */
    public FastappEditActionbarBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout cancelAction,
                                          RelativeLayout confirmButton, LinearLayout relativeSearchHorizontal, RelativeLayout rlTopView, HwTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelAction = cancelAction;
        this.confirmButton = confirmButton;
        this.relativeSearchHorizontal = relativeSearchHorizontal;
        this.rlTopView = rlTopView;
        this.title = title;
    }


    /**
     * Abstract, so whether a new listener marks the binding dirty or triggers a rebind is left to
     * the concrete binding.
     */
    public abstract void setActionbar(@Nullable OnActionBarClickListener actionbar);

    @Nullable
    public OnActionBarClickListener getActionbar() {
        return mActionbar;
    }

    public abstract void setEditViewModel(@Nullable FastAppEditViewModel editViewModel);

    @Nullable
    public FastAppEditViewModel getEditViewModel() {
        return mEditViewModel;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters, as LayoutInflater does.
     */
    @NonNull
    public static FastappEditActionbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    @NonNull
    public static FastappEditActionbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FastappEditActionbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FastappEditActionbarBinding>inflateInternal(inflater, R.layout.fastapp_edit_actionbar, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FastappEditActionbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FastappEditActionbarBinding>inflateInternal(inflater, R.layout.fastapp_edit_actionbar, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from fastapp_edit_actionbar instead of inflating a new one;
     * bind is keyed by that layout id.
     */
    @NonNull
    public static FastappEditActionbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FastappEditActionbarBinding bind(@NonNull View view, @Nullable Object component) {
        return (FastappEditActionbarBinding) bind(component, view, R.layout.fastapp_edit_actionbar);
    }
}
