package com.hihonor.servicecardcenter.feature.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.feature.search.presentation.ui.view.ChildViewPager;
import com.hihonor.servicecenter.feature_search.R;
import com.hihonor.uikit.hnblurtoppattern.widget.HnBlurHeaderFrameLayout;
import com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget;

import unnamed.SearchResultViewModel;

/**
 * No bound expressions: the six views are mapped by id (slots 1-6; slot 0 is the root). The only
 * variable is searchResultViewModel (id 7667716), stored for the page.
 */
public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 1);
        sViewsWithIds.put(R.id.hwColumnParent, 2);
        sViewsWithIds.put(R.id.hwViewPager, 3);
        sViewsWithIds.put(R.id.notice, 4);
        sViewsWithIds.put(R.id.subtab_container, 5);
        sViewsWithIds.put(R.id.subtab_layout, 6);
    }

    private long mDirtyFlags = -1L;

    public FragmentSearchResultBindingImpl(DataBindingComponent bindingComponent,
            @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes,
                sViewsWithIds));
    }

    private FragmentSearchResultBindingImpl(DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        super(bindingComponent, view, 0, (HnBlurHeaderFrameLayout) bindings[1],
                (LinearLayout) bindings[2], (ChildViewPager) bindings[3], (NoticeView) bindings[4],
                (LinearLayout) bindings[5], (HwSubTabWidget) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (7667716 == variableId) {
            setSearchResultViewModel((SearchResultViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSearchResultViewModel(@Nullable SearchResultViewModel searchResultViewModel) {
        this.mSearchResultViewModel = searchResultViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }
}
