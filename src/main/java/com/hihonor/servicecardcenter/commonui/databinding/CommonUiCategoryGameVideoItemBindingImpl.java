/*
 * Concrete video item binding that maps the inflated tree once and keeps pending work as bits in
 * mDirtyFlags. The constructor fills a four-slot array, passes the cast slots to the parent class,
 * links the nested bottom binding and invalidates everything. invalidateAll, onFieldChange and
 * executeBindings set or clear those bits, and each call reaches the nested binding as well.
 * mDirtyFlags is only touched inside synchronized(this); the nested binding is called after the
 * lock is released.
 */
package com.hihonor.servicecardcenter.commonui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommonUiCategoryGameVideoItemBindingImpl extends CommonUiCategoryGameVideoItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the bottom layout, and its binding is stored in slot 1 of the
        // four-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_ui_game_video_bottom"},
            new int[] {1},
            new int[] {com.hihonor.servicecenter.R.layout.common_ui_game_video_bottom});
        // top_container maps to slot 2 and custom_player to slot 3; those indexes are the ones
        // cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hihonor.servicecenter.R.id.top_container, 2);
        sViewsWithIds.put(com.hihonor.servicecenter.R.id.custom_player, 3);
    }

    public CommonUiCategoryGameVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of length 4: root, nested binding, top container, player,
        // in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommonUiCategoryGameVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; only field 0, the nested binding, has a case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.hihonor.servicecardcenter.player.view.PlayerView) bindings[3]
            , (com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.hihonor.servicecardcenter.commonui.databinding.CommonUiGameVideoBottomBinding) bindings[1]
            );
        // The root's lookup tag is cleared after mapping, then setRootTag records this binding on
        // the root view.
        this.rootContainer.setTag(null);
        // Registers the nested binding as contained, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.wxGameBottomContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), discarding the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        wxGameBottomContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending nested binding makes this one pending too, even when its own flags are zero.
        if (wxGameBottomContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the nested binding on the same lifecycle owner as this one.
        wxGameBottomContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the nested binding; unknown ids fall through to false.
                return onChangeWxGameBottomContainer((com.hihonor.servicecardcenter.commonui.databinding.CommonUiGameVideoBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWxGameBottomContainer(com.hihonor.servicecardcenter.commonui.databinding.CommonUiGameVideoBottomBinding WxGameBottomContainer, int fieldId) {
        // Only fieldId 0 marks flag 0x1 (the nested binding) dirty; other ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared first so changes arriving during executeBindingsOn are recorded again rather
            // than erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(wxGameBottomContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wxGameBottomContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
