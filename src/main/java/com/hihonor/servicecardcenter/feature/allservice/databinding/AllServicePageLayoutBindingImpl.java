/*
 * Concrete binding for the all-services page, which locates the twelve views once and holds no
 * observed data. Its only binding work is to pass a rebind on to the network notice stub's own
 * binding once that stub has been inflated. The dirty flags only record that a pass is pending.
 */
package com.hihonor.servicecardcenter.feature.allservice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.hihonor.servicecardcenter.feature.allservice.presentation.weiget.CustomRelativeLayout;
import com.hihonor.servicecardcenter.widget.searchview.view.SearchView;
import com.hihonor.servicecenter.feature_all_service.R;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurMaskContainer;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.SearchViewModel;

public class AllServicePageLayoutBindingImpl extends AllServicePageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views without binding tags are found by id, and each number is the bindings-array slot
        // the constructor casts from. The root at slot 0 is found by its tag instead.
        sparseIntArray.put(R.id.lp_topView, 1);
        sViewsWithIds.put(R.id.title_topView, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.all_service_search_view, 5);
        sViewsWithIds.put(R.id.search_click_layout, 6);
        sViewsWithIds.put(R.id.all_service_content, 7);
        sViewsWithIds.put(R.id.network_notice_view, 8);
        sViewsWithIds.put(R.id.refresh_view, 9);
        sViewsWithIds.put(R.id.all_service_recyclerview, 10);
        sViewsWithIds.put(R.id.search_frame_layout, 11);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The stub is only bound once it has been inflated.
        if (this.networkNoticeView.getBinding() != null) {
            // Runs the inflated child binding's pending work in the same pass as this one.
            ViewDataBinding.executeBindingsOn(this.networkNoticeView.getBinding());
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings clears it.
            // executeBindings does not test which bit is set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public AllServicePageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AllServicePageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Slot 8 holds the raw ViewStub,
        // which is wrapped here so it can be inflated and bound later.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[7], (HwRecyclerView) bindings[10], (HnBlurBasePattern) bindings[0], (SearchView) bindings[5], (HwImageView) bindings[3], (CustomRelativeLayout) bindings[1], new ViewStubProxy((ViewStub) bindings[8]), (FrameLayout) bindings[9], (HnBlurMaskContainer) bindings[6], (FrameLayout) bindings[11], (HwTextView) bindings[4], (LinearLayout) bindings[2]);
        this.mDirtyFlags = -1L;
        this.allServiceRl.setTag(null);
        // Ties the proxy to this binding, so the binding created when the stub inflates uses this
        // binding's component.
        this.networkNoticeView.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered here, so no field change ever requests a rebind.
        return false;
    }

    @Override // com.hihonor.servicecardcenter.feature.allservice.databinding.AllServicePageLayoutBinding
    public void setViewModel(@Nullable SearchViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only this id maps to setViewModel; any other id is refused with false.
        if (7602177 != variableId) {
            return false;
        }
        setViewModel((SearchViewModel) variable);
        return true;
    }
}
