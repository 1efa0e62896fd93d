/*
 * Abstract data-binding class for the recyclerview_item layout. It holds final references to seven
 * views and two bindable variables, a FastApp and a Boolean edit-icon flag, and leaves the setters
 * abstract. The static inflate and bind methods hand the layout id to ViewDataBinding, and the
 * forms without a component pass DataBindingUtil's default component. A subclass setter must store
 * the value and schedule a rebind so the views pick it up.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class RecyclerviewItemBinding extends ViewDataBinding {
    public final HwImageView editState;
    public final ExposureLinearLayout exposureLinearLayout;
    public final RelativeLayout fastAppDesc;
    public final HwTextView fastappBrand;
    public final HwImageView fastappIcon;
    public final RelativeLayout fastappIconLayout;
    public final HwTextView fastappName;
    /**
     * Read by getFastApp and written by setFastApp. Assigning the field directly skips the
     * dirty-flag step in the setter, so the views would not refresh until some other change
     * triggers a rebind.
     */
    @Bindable
    public FastApp mFastApp;
    @Bindable
    public Boolean mShowEditIcon;

    /**
     * Views are taken by position. Two parameters are HwImageView, two are RelativeLayout and two
     * are HwTextView, so swapping a pair still compiles but wires the wrong view to the field.
     */
    public RecyclerviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, HwImageView hwImageView, ExposureLinearLayout exposureLinearLayout, RelativeLayout relativeLayout, HwTextView hwTextView, HwImageView hwImageView2, RelativeLayout relativeLayout2, HwTextView hwTextView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editState = hwImageView;
        this.exposureLinearLayout = exposureLinearLayout;
        this.fastAppDesc = relativeLayout;
        this.fastappBrand = hwTextView;
        this.fastappIcon = hwImageView2;
        this.fastappIconLayout = relativeLayout2;
        this.fastappName = hwTextView2;
    }

    /**
     * attachToRoot works as in LayoutInflater: when true, the inflated item is added to root.
     */
    public static RecyclerviewItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attach, so no parent layout params are applied to the
     * item root.
     */
    public static RecyclerviewItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerviewItemBinding inflate(LayoutInflater inflater, Object component) {
        return (RecyclerviewItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_item, null, false, component);
    }

    @Deprecated
    public static RecyclerviewItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (RecyclerviewItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_item, root, attachToRoot, component);
    }

    /**
     * Wraps a view tree that is already inflated from recyclerview_item instead of inflating a new
     * one.
     */
    public static RecyclerviewItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerviewItemBinding bind(View view, Object component) {
        return (RecyclerviewItemBinding) ViewDataBinding.bind(component, view, R.layout.recyclerview_item);
    }

    public Boolean getShowEditIcon() {
        return this.mShowEditIcon;
    }

    /**
     * The implementation stores the flag, marks it dirty and requests a rebind.
     */
    public abstract void setShowEditIcon(Boolean showEditIcon);

    public FastApp getFastApp() {
        return this.mFastApp;
    }

    public abstract void setFastApp(FastApp fastApp);
}
