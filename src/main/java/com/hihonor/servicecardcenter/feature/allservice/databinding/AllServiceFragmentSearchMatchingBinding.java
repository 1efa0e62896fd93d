/*
 * Declares the typed binding for the search-matching fragment layout, with three view references
 * fixed at construction and one bindable search view model. Callers get an instance from the
 * static inflate or bind factories. Each factory ends in ViewDataBinding's own inflation or
 * binding against R.layout.all_service_fragment_search_matching. The concrete subclass decides
 * what happens when the view model is set.
 */
package com.hihonor.servicecardcenter.feature.allservice.databinding;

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
import com.hihonor.servicecardcenter.feature.allservice.search.presentation.ui.searchview.view.AllServiceSearchMatchingRecyclerView;
import com.hihonor.servicecenter.feature_all_service.R;

import unnamed.SearchFullTextViewModel;

public abstract class AllServiceFragmentSearchMatchingBinding extends ViewDataBinding {

    @NonNull
    public final NoticeView notice;

    @NonNull
    public final LinearLayout searchMatchLl;

    @NonNull
    public final AllServiceSearchMatchingRecyclerView searchMatchingRecycler;

    /**
     * Assign this through setSearchMatchingViewModel rather than writing the field directly. The
     * subclass setter also marks the binding dirty and requests a rebind, and a plain field write
     * does neither.
     */
    @Bindable
    public SearchFullTextViewModel mSearchMatchingViewModel;

    public abstract void setSearchMatchingViewModel(@Nullable SearchFullTextViewModel searchMatchingViewModel2);

    /**
     * The subclass passes in the views it found in the inflated tree. _localFieldCount is the
     * number of observable slots the base class reserves for that subclass.
     */
    public AllServiceFragmentSearchMatchingBinding(Object _bindingComponent, View _root, int _localFieldCount, NoticeView notice, LinearLayout searchMatchLl, AllServiceSearchMatchingRecyclerView searchMatchingRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notice = notice;
        this.searchMatchLl = searchMatchLl;
        this.searchMatchingRecycler = searchMatchingRecycler;
    }

    @Nullable
    public SearchFullTextViewModel getSearchMatchingViewModel() {
        return this.mSearchMatchingViewModel;
    }

    @NonNull
    public static AllServiceFragmentSearchMatchingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and no parent, so the root comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AllServiceFragmentSearchMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AllServiceFragmentSearchMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AllServiceFragmentSearchMatchingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.all_service_fragment_search_matching, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AllServiceFragmentSearchMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AllServiceFragmentSearchMatchingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.all_service_fragment_search_matching, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static AllServiceFragmentSearchMatchingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AllServiceFragmentSearchMatchingBinding bind(@NonNull View view, @Nullable Object component) {
        return (AllServiceFragmentSearchMatchingBinding) ViewDataBinding.bind(component, view, R.layout.all_service_fragment_search_matching);
    }
}
