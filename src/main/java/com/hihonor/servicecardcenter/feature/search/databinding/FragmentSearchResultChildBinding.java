package com.hihonor.servicecardcenter.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_search.R;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

/**
 * One result tab's page (fragment_search_result_child): its result list.
 */
public abstract class FragmentSearchResultChildBinding extends ViewDataBinding {

    public final HwRecyclerView searchResultChildRecyclerView;

    public FragmentSearchResultChildBinding(Object object, View view, int i,
            HwRecyclerView searchResultChildRecyclerView) {
        super(object, view, i);
        this.searchResultChildRecyclerView = searchResultChildRecyclerView;
    }

    public static FragmentSearchResultChildBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_search_result_child,
                viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSearchResultChildBinding bind(View view) {
        return (FragmentSearchResultChildBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.fragment_search_result_child);
    }
}
