/*
 * Exposes the four views of the search-more screen layout: back icon, toolbar container, list and
 * title. It also provides static factories that inflate or attach that layout. Each convenience
 * inflate or bind overload supplies the default binding component and forwards to the overload
 * that names activity_search_more_list, so every route yields a binding for that one layout.
 */
package com.hihonor.servicecardcenter.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_search.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

/**
 * 搜索更多
 */
public abstract class ActivitySearchMoreListBinding extends ViewDataBinding {

    public final HwImageView ivBack;
    public final LinearLayout llToolbarContainer;
    public final HwRecyclerView rvMore;
    public final HwTextView tvName;

    /**
     * i is the observable field count handed to ViewDataBinding. The view fields are assigned once
     * here and never change.
     */
    public ActivitySearchMoreListBinding(Object object, View view, int i,
            HwImageView ivBack, LinearLayout llToolbarContainer, HwRecyclerView rvMore,
            HwTextView tvName) {
        super(object, view, i);
        this.ivBack = ivBack;
        this.llToolbarContainer = llToolbarContainer;
        this.rvMore = rvMore;
        this.tvName = tvName;
    }

    public static ActivitySearchMoreListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchMoreListBinding inflate(LayoutInflater layoutInflater,
            Object object) {
        // With a null parent and false, the layout is inflated detached, and the caller adds the
        // root view itself.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_search_more_list,
                null, false, object);
    }

    public static ActivitySearchMoreListBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchMoreListBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z, Object object) {
        // z is the attach-to-parent flag; when it is true, the inflated root is added to
        // viewGroup.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_search_more_list,
                viewGroup, z, object);
    }

    public static ActivitySearchMoreListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchMoreListBinding bind(View view, Object object) {
        // The cast holds only for a view inflated from activity_search_more_list, since the lookup
        // is keyed on that layout id.
        return (ActivitySearchMoreListBinding) bind(object, view, R.layout.activity_search_more_list);
    }

}
