/*
 * Typed handle onto the view_f_express_search layout. It exposes the layout's HwSearchView as
 * relativeSearch and holds one bound variable, an ExpressSearchViewModel. The static bind and
 * inflate factories build an instance for that layout through the data binding library. Callers
 * pass the model through the abstract setViewModel and read it back with getViewModel, which
 * returns null before any set.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.uikit.phone.hwsearchview.widget.HwSearchView;

import com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.ExpressSearchViewModel;

public abstract class ViewFExpressSearchBinding extends ViewDataBinding {

    public final HwSearchView relativeSearch;

    /**
     * Stored by the subclass setter; the subclass's bind pass does not read it.
     */
    public ExpressSearchViewModel mViewModel;

    /**
     * The search view comes from the subclass, taken from slot 1 of the mapped view array.
     */
    public ViewFExpressSearchBinding(Object obj, View view, int localFieldCount, HwSearchView relativeSearch) {
        super(obj, view, localFieldCount);
        this.relativeSearch = relativeSearch;
    }

    public static ViewFExpressSearchBinding bind(View view) {
        // Reading the mapper makes sure the data binding setup is loaded
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Delegates with no binding component; the library checks the view's layout before
        // casting.
        return bind(view, null);
    }

    @Deprecated
    public static ViewFExpressSearchBinding bind(View view, Object obj) {
        // The layout id picks this binding class, which is what makes the cast hold.
        return (ViewFExpressSearchBinding) bind(obj, view, R.layout.view_f_express_search);
    }

    public static ViewFExpressSearchBinding inflate(LayoutInflater layoutInflater) {
        // Reading the mapper makes sure the data binding setup is loaded
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Inflates without a parent, so the root is not attached to any container.
        return inflate(layoutInflater, null);
    }

    public ExpressSearchViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Implementations decide whether setting the model triggers a rebind.
     */
    public abstract void setViewModel(ExpressSearchViewModel expressSearchViewModel);

    public static ViewFExpressSearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Reading the mapper makes sure the data binding setup is loaded
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // With attachToParent true the root joins viewGroup; otherwise viewGroup only supplies
        // layout params.
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static ViewFExpressSearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // Inflates and binds in one call, so relativeSearch is set on return.
        return (ViewFExpressSearchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_f_express_search, viewGroup, attachToParent, obj);
    }

    @Deprecated
    public static ViewFExpressSearchBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Same as the four-argument form with a null parent and no attachment.
        return (ViewFExpressSearchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_f_express_search, (ViewGroup) null, false, obj);
    }
}
