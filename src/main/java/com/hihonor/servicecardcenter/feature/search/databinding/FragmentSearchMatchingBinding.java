/*
 * Base binding for the search-matching fragment layout: it holds the NoticeView, a FrameLayout and
 * an HwRecyclerView from the layout, plus the bindable SearchMatchingViewModel. The static inflate
 * and bind methods go through ViewDataBinding with R.layout.fragment_search_matching and return
 * the generated subclass. Subclasses implement the setter so that a new view model triggers a
 * rebind.
 */
package com.hihonor.servicecardcenter.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecenter.feature_search.R;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import unnamed.SearchMatchingViewModel;

public abstract class FragmentSearchMatchingBinding extends ViewDataBinding {

    /**
     * Public for the generated subclass. Assign it through setSearchMatchingViewModel; writing the
     * field directly requests no rebind.
     */
    @Bindable
    public SearchMatchingViewModel mSearchMatchingViewModel;

    @Nullable
    public final NoticeView notice;

    @Nullable
    public final FrameLayout searchMatchingFl;

    @Nullable
    public final HwRecyclerView searchMatchingRv;

    /**
     * Views arrive already found and cast by the subclass. _localFieldCount is how many observable
     * sources the subclass may register.
     */
    public FragmentSearchMatchingBinding(Object _bindingComponent, View _root, int _localFieldCount, @Nullable NoticeView notice2, @Nullable FrameLayout searchMatchingFl2, @Nullable HwRecyclerView searchMatchingRv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notice = notice2;
        this.searchMatchingFl = searchMatchingFl2;
        this.searchMatchingRv = searchMatchingRv2;
    }

    public static FragmentSearchMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the layout resolves to a binding of this type; inflateInternal
        // selects the class from the layout id.
        return (FragmentSearchMatchingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_matching, root, attachToRoot, component);
    }

    public static FragmentSearchMatchingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSearchMatchingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_matching, (ViewGroup) null, false, component);
    }

    public static FragmentSearchMatchingBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating, again with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchMatchingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSearchMatchingBinding) bind(component, view, R.layout.fragment_search_matching);
    }

    public SearchMatchingViewModel getSearchMatchingViewModel() {
        return this.mSearchMatchingViewModel;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind so the notice views
     * refresh.
     */
    public abstract void setSearchMatchingViewModel(@Nullable SearchMatchingViewModel searchMatchingViewModel);
}
