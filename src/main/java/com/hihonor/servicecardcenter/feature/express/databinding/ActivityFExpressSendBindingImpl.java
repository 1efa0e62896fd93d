/*
 * Concrete binding for the express send layout: it shows or hides the banner from the view model's
 * hasBanner LiveData and hands the click handler to the included action bar binding. Setters and
 * LiveData callbacks record bits in mDirtyFlags and request a rebind, and executeBindings applies
 * only the outputs whose mask bits are set. The included action bar is a child binding.
 * Invalidation, pending checks and the lifecycle owner are forwarded to it, and its own bindings
 * run at the end of every pass.
 */
package com.hihonor.servicecardcenter.feature.express.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.express.presentation.ui.view.banner.BannerLayout;
import com.hihonor.servicecenter.feature_express.R;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.ExpressSendViewModel;
import unnamed.ClickHandler2;
import androidx.databinding.DataBindingComponent;

public class ActivityFExpressSendBindingImpl extends ActivityFExpressSendBinding {
    /**
     * Five slots, matching the five entries mapBindings fills: root, banner, included bar, list
     * and notice view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is a hasBanner change, bit 2 a change reported by the action bar, bit 4 a new view
     * model, bit 8 a new click handler and bit 16 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ExpressSendViewModel bannerViewModel = this.mViewModel;
        ClickHandler2 clickHandler2 = this.mClick;
        int bannerVisibility = 0;
        // 21 is bits 16, 4 and 1, so banner visibility is recomputed on an invalidate, a new model
        // or a hasBanner change; for example, setViewModel alone leaves 4, and 4 & 21 = 4, so this
        // block runs.
        long maskedFlags = dirtyFlags & 21;
        if (maskedFlags != 0) {
            LiveData<Boolean> hasBannerLiveData = bannerViewModel != null ? bannerViewModel.hasBanner : null;
            // Moves observer slot 0 to the current model's LiveData; with no model or a null
            // value, safeUnbox yields false.
            updateLiveDataRegistration(0, hasBannerLiveData);
            boolean safeUnbox = ViewDataBinding.safeUnbox(hasBannerLiveData != null ? hasBannerLiveData.getValue() : null);
            if (maskedFlags != 0) {
                if (safeUnbox) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            // False hides the banner with View.GONE (8); true leaves it at 0, which is VISIBLE.
            if (!safeUnbox) {
                bannerVisibility = 8;
            }
        }
        if ((dirtyFlags & 21) != 0) {
            this.blExpressBanner.setVisibility(bannerVisibility);
        }
        // 24 is bits 16 and 8, so the handler is pushed only after an invalidate or setClick.
        if ((dirtyFlags & 24) != 0) {
            this.customActionBar.setClick(clickHandler2);
        }
        // Runs the child's pending bindings after its click was set, so the new handler takes
        // effect in the same pass.
        ViewDataBinding.executeBindingsOn(this.customActionBar);
    }

    public ActivityFExpressSendBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5,
                sIncludes, sViewsWithIds));
    }

    private ActivityFExpressSendBindingImpl(DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        // Two observer slots, 0 for hasBanner and 1 for the action bar; bindings index 0 is the
        // root LinearLayout.
        super(bindingComponent, view, 2, (BannerLayout) bindings[1],
                (ViewCustomActionBarBinding) bindings[2], (LinearLayout) bindings[0], (NoticeView) bindings[4],
                (HwRecyclerView) bindings[3]);
        this.blExpressBanner.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.customActionBar);
        this.llSendRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked under the lock; the child is asked only after the lock is
            // released.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.customActionBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        // Invalidates the child too, so a full rebind also reaches the action bar's bindings.
        this.customActionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries the hasBanner LiveData and slot 1 the action bar; any other slot is
        // ignored.
        if (localFieldId == 0) {
            return onChangeViewModelHasBanner((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeCustomActionBar((ViewCustomActionBarBinding) object, fieldId);
    }

    private boolean onChangeViewModelHasBanner(MutableLiveData<Boolean> viewModelHasBanner, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeCustomActionBar(ViewCustomActionBarBinding viewCustomActionBarBinding,
            int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData in the included binding is observed with the same
        // lifecycle.
        this.customActionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7798791 and 7798784 are the binding ids of the viewModel and click variables
        if (7798791 == variableId) {
            setViewModel((ExpressSendViewModel) variable);
        } else if (7798784 != variableId) {
            return false;
        } else {
            setClick((ClickHandler2) variable);
        }
        return true;
    }

    @Override
    public void setViewModel(ExpressSendViewModel bannerViewModel) {
        this.mViewModel = bannerViewModel;
        synchronized (this) {
            // Bit 4 lies in mask 21, so the next pass re-registers hasBanner on the new model.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(7798791);
        super.requestRebind();
    }

    @Override
    public void setClick(ClickHandler2 clickHandler2) {
        this.mClick = clickHandler2;
        synchronized (this) {
            // Bit 8 lies in mask 24, so the next pass hands the handler to the action bar.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(7798784);
        super.requestRebind();
    }

    static {
        // The include sits under the root at index 0, and its binding, built from
        // view_custom_action_bar, goes to index 2.
        sIncludes.setIncludes(0, new String[]{"view_custom_action_bar"}, new int[]{2}, new int[]{
                R.layout.view_custom_action_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_express_send, 3);
        sViewsWithIds.put(R.id.nv_loading_view, 4);
    }
}
