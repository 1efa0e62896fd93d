/*
 * The concrete main page binding. It maps the fragment layout's fourteen binding slots onto the
 * views expected by FragmentMainpageBinding and accepts the main page view model as its one
 * variable. Dirty flags are kept under a lock as in the other bindings, but executeBindings only
 * clears them, because no view takes a bound value here. Setting the model stores it without
 * requesting a rebind.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.widget.searchview.view.CustomSearchView;
import com.hihonor.servicecardcenter.widget.viewpager.CustomHwViewPager;
import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBottomContainer;
import com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurTopContainer;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

import unnamed.MainPageViewModel;

public class FragmentMainpageBindingImpl extends FragmentMainpageBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit value 2 is set by invalidateAll; the constructor starts the field at -1.
     */
    private long mDirtyFlags;

    public FragmentMainpageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: slot 0 is the root blur pattern, found through its binding tag, and
        // slots 1 to 13 come from the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentMainpageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the superclass parameters, not by index. For example,
        // addHorizontalIcon is slot 11 and hwsubtabLayout is slot 4, matching the put calls in the
        // static block.
        super(bindingComponent, root, 0, (HwImageView) bindings[11], (HwImageView) bindings[7], (HnBlurBottomContainer) bindings[13], (HnBlurBasePattern) bindings[0], (HnBlurTopContainer) bindings[1], (CustomHwViewPager) bindings[12], (HwSubTabWidget) bindings[4], (RelativeLayout) bindings[10], (RelativeLayout) bindings[6], (LinearLayout) bindings[3], (LinearLayout) bindings[8], (LinearLayout) bindings[2], (CustomSearchView) bindings[9], (RelativeLayout) bindings[5]);
        // All bits stay set until invalidateAll replaces them with 2 a few lines later.
        this.mDirtyFlags = -1L;
        // Only the root carries a binding tag to clear; the other views were matched by id.
        this.hnBlurPattern.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setMainPageViewModel(@Nullable MainPageViewModel viewModel) {
        // Stores the model without setting a dirty bit or calling notifyPropertyChanged, so no
        // rebind follows from this call.
        this.mMainPageViewModel = viewModel;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // setVariable is the runtime's untyped entry point. It returns false for any id this
        // binding does not declare and otherwise casts, so a value that is not a MainPageViewModel
        // throws a ClassCastException.
        if (7995392 != variableId) {
            return false;
        }
        setMainPageViewModel((MainPageViewModel) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // There are no expressions to evaluate, so the pass only clears the pending bits, after
        // which hasPendingBindings reports false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            // Marks a full invalidation; requestRebind then schedules executeBindings through the
            // runtime.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        // Zero local fields were declared, so there is never an observable change to handle.
        return false;
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each id maps to the slot that the private constructor reads and casts. Changing a number
        // here without changing that cast breaks construction.
        sparseIntArray.put(R.id.hn_blur_top_container, 1);
        sparseIntArray.put(R.id.ll_search_title, 2);
        sparseIntArray.put(R.id.ll_search_container, 3);
        sparseIntArray.put(R.id.hwsubtab_layout, 4);
        sparseIntArray.put(R.id.search_icon_rl, 5);
        sparseIntArray.put(R.id.iv_add_vertical, 6);
        sparseIntArray.put(R.id.add_vertical_icon, 7);
        sparseIntArray.put(R.id.ll_search_content, 8);
        sparseIntArray.put(R.id.relativeSearch, 9);
        sparseIntArray.put(R.id.iv_add_horizontal, 10);
        sparseIntArray.put(R.id.add_horizontal_icon, 11);
        sparseIntArray.put(R.id.hwViewPager, 12);
        sparseIntArray.put(R.id.hn_blur_bottom_container, 13);
    }
}
