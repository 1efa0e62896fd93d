package com.hihonor.servicecore.recommendcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.R;
import com.hihonor.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.RecommendCardManager;

/**
 * Binding for view_r_card_recycler.xml
 *
 */
public abstract class ViewRCardRecyclerBinding extends ViewDataBinding {

    /**
     * The view model is exposed through getViewModel. Subclasses decide what setting it does.
     */
    @Bindable
    public RecommendCardManager mViewModel;

    public final HwTextView edgesceneloadTxt;

    public final LinearLayout llCardView;

    public final HwProgressBar loadProcessBar;

    public final LinearLayout requestProcess;

    public final HwRecyclerView rvCardRoot;

    /**
     * Each view field is final and set once here from the mapped layout.
     */
    public ViewRCardRecyclerBinding(Object component, View root, int localFieldCount, HwTextView edgesceneloadTxt,
        LinearLayout llCardView, HwProgressBar loadProcessBar, LinearLayout requestProcess,
        HwRecyclerView rvCardRoot) {
        super(component, root, localFieldCount);
        this.edgesceneloadTxt = edgesceneloadTxt;
        this.llCardView = llCardView;
        this.loadProcessBar = loadProcessBar;
        this.requestProcess = requestProcess;
        this.rvCardRoot = rvCardRoot;
    }


    public static ViewRCardRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate method for view_r_card_recycler.xml
     *
     * @param inflater        LayoutInflater for this {@link View}.
     * @param root            Root {@link ViewGroup} for this {@link View}.
     * @param attachToRoot    Whether to attach this inflated {@link View} to root of parameter 2.
     * @param bindingComponent The {@link androidx.databinding.DataBindingComponent} for this {@link View}.
     */
    @Deprecated
    public static ViewRCardRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object bindingComponent) {
        // The result is cast to this type, so inflateInternal must produce a binding for
        // view_r_card_recycler.
        return (ViewRCardRecyclerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_r_card_recycler, root,
            attachToRoot, bindingComponent);
    }

    public static ViewRCardRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate method for view_r_card_recycler.xml
     *
     * @param inflater        LayoutInflater for this {@link View}.
     * @param bindingComponent The {@link androidx.databinding.DataBindingComponent} for this {@link View}.
     */
    @Deprecated
    public static ViewRCardRecyclerBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // With no parent, the view is returned unattached, and the layout params on the XML root
        // are not resolved against any container.
        return (ViewRCardRecyclerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_r_card_recycler, null,
            false, bindingComponent);
    }

    public static ViewRCardRecyclerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind method for view_r_card_recycler.xml
     *
     * @param view The root <code>View</code> for this <code>OnBindable</code>.
     * @param bindingComponent The {@link androidx.databinding.DataBindingComponent} for this {@link View}.
     */
    @Deprecated
    public static ViewRCardRecyclerBinding bind(View view, Object bindingComponent) {
        // The view is expected to be the root of an inflated view_r_card_recycler layout.
        return (ViewRCardRecyclerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_r_card_recycler);
    }

    public RecommendCardManager getViewModel() {
        return mViewModel;
    }

    /**
     * Each implementation decides whether setting the model triggers a rebind.
     */
    public abstract void setViewModel(RecommendCardManager data);
}
