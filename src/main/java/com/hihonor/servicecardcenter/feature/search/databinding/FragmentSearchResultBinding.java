/*
 * Base binding for the search-result fragment layout: it exposes the blur header container, column
 * and sub-tab containers, the sub-tab widget, a ChildViewPager and a NoticeView, plus the bindable
 * SearchResultViewModel. The static inflate and bind methods go through ViewDataBinding with
 * R.layout.fragment_search_result and cast the result to this type. Subclasses supply the views
 * and implement the view-model setter.
 */
package com.hihonor.servicecardcenter.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.feature.search.presentation.ui.view.ChildViewPager;
import com.hihonor.servicecenter.feature_search.R;
import com.hihonor.uikit.hnblurtoppattern.widget.HnBlurHeaderFrameLayout;
import com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget;

import unnamed.SearchResultViewModel;

public abstract class FragmentSearchResultBinding extends ViewDataBinding {

    /**
     * The view fields are final and assigned once in the constructor from views the subclass found
     * in the layout.
     */
    @NonNull
    public final HnBlurHeaderFrameLayout contentContainer;

    @NonNull
    public final LinearLayout hwColumnParent;

    @NonNull
    public final ChildViewPager hwViewPager;

    @NonNull
    public final NoticeView notice;

    /**
     * Holds the current model for the subclass's bindings. Set it through setSearchResultViewModel
     * so a rebind is requested.
     */
    @Bindable
    public SearchResultViewModel mSearchResultViewModel;

    @NonNull
    public final LinearLayout subtabContainer;

    @NonNull
    public final HwSubTabWidget subtabLayout;

    /**
     * Arguments come in the subclass's chosen order and are stored unchanged. _localFieldCount is
     * the number of observable sources the subclass may register.
     */
    public FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, HnBlurHeaderFrameLayout contentContainer2, LinearLayout hwColumnParent2, ChildViewPager hwViewPager2, NoticeView notice2, LinearLayout subtabContainer2, HwSubTabWidget subtabLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer2;
        this.hwColumnParent = hwColumnParent2;
        this.hwViewPager = hwViewPager2;
        this.notice = notice2;
        this.subtabContainer = subtabContainer2;
        this.subtabLayout = subtabLayout2;
    }

    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component before delegating to the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater's meaning: when true the inflated layout is added to
        // root.
        return (FragmentSearchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, component);
    }

    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (FragmentSearchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_result, (ViewGroup) null, false, component);
    }

    public static FragmentSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view inflated from fragment_search_result. The cast holds only for
        // that layout.
        return (FragmentSearchResultBinding) bind(component, view, R.layout.fragment_search_result);
    }

    public SearchResultViewModel getSearchResultViewModel() {
        return this.mSearchResultViewModel;
    }

    /**
     * Implementations store the model and request a rebind.
     */
    public abstract void setSearchResultViewModel(@Nullable SearchResultViewModel searchResultViewModel);
}
