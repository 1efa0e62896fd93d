/*
 * Binds the express search screen to an ExpressSearchViewModel and swaps two containers depending
 * on whether the model's isEmpty LiveData holds true. Setting the view model, a change in that
 * LiveData, or invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, re-reads the LiveData, subscribes to it again in
 * observation slot 0, and gives the two containers opposite visibilities. All access to the flags
 * is guarded by synchronized(this).
 */
package com.hihonor.express.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.R;

public class ActivityFExpressSearchBindingImpl extends ActivityFExpressSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array built by mapBindings. Slots 3 to 7 go to the
        // superclass constructor, while slots 0 to 2 hold the views kept in the mboundView fields
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.express_search_base_blur, 3);
        sViewsWithIds.put(R.id.express_search_head, 4);
        sViewsWithIds.put(R.id.express_search__toolbar, 5);
        sViewsWithIds.put(R.id.rv_express_list, 6);
        sViewsWithIds.put(R.id.express_search_bottom_blur, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Visible while isEmpty is false or unset and hidden while it is true; mboundView2 always gets
     * the opposite visibility in executeBindings.
     */
    @NonNull
    private final com.hihonor.express.presentation.ui.view.CColumnExRelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    // dirty flag
    private long mDirtyFlags = -1L;
    public ActivityFExpressSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots means indices 0 to 7, which covers the highest index used here, 7 for the
        // bottom blur.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFExpressSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; slot 0 is the only one and holds the view
        // model's isEmpty LiveData.
        super(bindingComponent, root, 1
            , (com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern) bindings[3]
            , (com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBottomContainer) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.hihonor.express.ui.ExpressContainer) bindings[5]
            , (com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.hihonor.express.presentation.ui.view.CColumnExRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first full pass even before a view model is set. With no model, isEmpty unboxes
        // to false, so mboundView1 starts VISIBLE and mboundView2 GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind, and with 0x1 (isEmpty changed) and 0x2 (view model
                // replaced) it forms the 0x7 mask tested in executeBindings. Assigning instead of
                // OR-ing loses nothing, because 0x4 alone already triggers every update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the view model's returns false, telling the caller this layout has no
        // such variable.
        boolean variableSet = true;
        // binding id of the viewModel variable
        if (7864329 == variableId) {
            setViewModel((com.hihonor.express.presentation.viewmodel.ExpressSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.hihonor.express.presentation.viewmodel.ExpressSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only marks the change; reading isEmpty and subscribing to the new model's LiveData
            // wait until executeBindings runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7864329);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-value change marks bit 0x1; returning true lets the base class
                    // schedule the rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by changes arriving during this pass
            // start another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmpty = null;
        java.lang.Boolean viewModelIsEmptyGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValue = false;
        int viewModelIsEmptyGetValueViewGONEViewVISIBLE = 0;
        int viewModelIsEmptyGetValueViewVISIBLEViewGONE = 0;
        com.hihonor.express.presentation.viewmodel.ExpressSearchViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty();
                }
                // Points observation slot 0 at the current LiveData. With no view model this
                // passes null, which drops any observation of an earlier model's LiveData.
                updateLiveDataRegistration(0, viewModelIsEmpty);


                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.getValue()
                    viewModelIsEmptyGetValue = viewModelIsEmpty.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read viewModel.isEmpty.getValue() ? View.GONE : View.VISIBLE
                viewModelIsEmptyGetValueViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.isEmpty.getValue() ? View.VISIBLE : View.GONE
                viewModelIsEmptyGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Worked case: isEmpty holds true, so mboundView1 gets GONE and mboundView2 VISIBLE;
            // false or null gives the reverse.
            this.mboundView1.setVisibility(viewModelIsEmptyGetValueViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelIsEmptyGetValueViewVISIBLEViewGONE);
        }
    }
}
