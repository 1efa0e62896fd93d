/*
 * Binds the express send screen to an ExpressSendViewModel and an IActionBarCallback, and drives
 * the included action bar binding. Bits in mDirtyFlags record what changed: 0x1 the hasBanner
 * LiveData, 0x2 the nested binding, 0x4 the bar, 0x8 the view model and 0x10 a full invalidation.
 * executeBindings snapshots and clears these bits, shows or hides the banner from hasBanner,
 * forwards the bar to the nested binding and then runs that binding's pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach the nested binding, so both stay in step.
 */
package com.hihonor.express.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.R;

public class ActivityFExpressSendBindingImpl extends ActivityFExpressSendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the expressSendHead LinearLayout, contains the included action bar layout, and
        // that layout's binding is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"view_custom_express_action_bar"},
            new int[] {3},
            new int[] { com.hihonor.servicecenter.R.layout.view_custom_express_action_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.express_send_base_blur, 4);
        sViewsWithIds.put(R.id.express_send_scroll, 5);
        sViewsWithIds.put(R.id.rv_express_send, 6);
        sViewsWithIds.put(R.id.nv_loading_view, 7);
        sViewsWithIds.put(R.id.express_send_bottom_blur, 8);
    }

    // dirty flag
    private long mDirtyFlags = -1L;
    public ActivityFExpressSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFExpressSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the view model's hasBanner LiveData and 1 for the nested
        // action bar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.hihonor.express.presentation.ui.view.banner.BannerLayout) bindings[2]
            , (com.hihonor.express.databinding.ViewCustomExpressActionBarBinding) bindings[3]
            , (com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern) bindings[4]
            , (com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBottomContainer) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.hihonor.uikit.hwscrollview.widget.HwScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dorbebex.noticeview.NoticeView) bindings[7]
            , (com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView) bindings[6]
            );
        this.blExpressBanner.setTag(null);
        // Registers the nested binding with this one, so its changes arrive in onFieldChange as
        // local field 1.
        setContainedBinding(this.customActionBar);
        this.expressSendHead.setTag(null);
        this.llSendRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The nested binding is invalidated too, so a full rebind also refreshes the action bar's
        // own views.
        customActionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is reported as pending when the nested binding has any, even if this binding's own
        // flags are clear.
        if (customActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding ids of the bar and viewModel variables
        if (7864320 == variableId) {
            setBar((com.hihonor.express.interfaces.IActionBarCallback) variable);
        }
        else if (7864329 == variableId) {
            setViewModel((com.hihonor.express.presentation.viewmodel.ExpressSendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBar(@Nullable com.hihonor.express.interfaces.IActionBarCallback Bar) {
        this.mBar = Bar;
        synchronized(this) {
            // Bit 0x4 belongs only to the 0x14 mask, so setting the bar does not re-read
            // hasBanner.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7864320);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.hihonor.express.presentation.viewmodel.ExpressSendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 belongs to the 0x19 mask, so a new view model re-reads and re-observes
            // hasBanner.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7864329);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so its LiveData observation follows the same
        // lifecycle.
        this.customActionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasBanner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCustomActionBar((com.hihonor.express.databinding.ViewCustomExpressActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasBanner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasBanner, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomActionBar(com.hihonor.express.databinding.ViewCustomExpressActionBarBinding CustomActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in neither mask tested by executeBindings; the nested binding's
                    // own work runs through executeBindingsOn at the end of that method.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during this pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        com.hihonor.express.interfaces.IActionBarCallback bar = mBar;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasBanner = null;
        com.hihonor.express.presentation.viewmodel.ExpressSendViewModel viewModel = mViewModel;
        boolean viewModelHasBannerGetValue = false;
        java.lang.Boolean viewModelHasBannerGetValue_1 = null;
        int viewModelHasBannerViewGONEViewVISIBLE = 0;

        // 0x19 combines 0x1 (hasBanner changed), 0x8 (view model replaced) and 0x10 (full
        // invalidation).
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasBanner
                    viewModelHasBanner = viewModel.getHasBanner();
                }
                // Moves observation slot 0 to the current LiveData; null, when there is no model,
                // drops the previous observation.
                updateLiveDataRegistration(0, viewModelHasBanner);


                if (viewModelHasBanner != null) {
                    // read viewModel.hasBanner.getValue()
                    viewModelHasBannerGetValue_1 = viewModelHasBanner.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasBanner.getValue())
                viewModelHasBannerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasBannerGetValue_1);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelHasBannerGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read viewModel.hasBanner.getValue() ? View.VISIBLE : View.GONE
                viewModelHasBannerViewGONEViewVISIBLE = ((viewModelHasBannerGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Worked case: hasBanner holds true, giving VISIBLE; false or null unboxes to false,
            // giving GONE.
            this.blExpressBanner.setVisibility(viewModelHasBannerViewGONEViewVISIBLE);
        }
        // 0x14 is the bar bit 0x4 or full invalidation 0x10, so the bar is forwarded only then.
        if ((dirtyFlags & 0x14L) != 0) {

            this.customActionBar.setBar(bar);
        }
        // Runs every time, so the nested binding's pending updates happen in the same pass even
        // when none of this binding's bits are set.
        executeBindingsOn(customActionBar);
    }
}
