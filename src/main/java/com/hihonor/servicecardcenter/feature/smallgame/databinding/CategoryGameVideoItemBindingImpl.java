/*
 * Connects the category_game_video_item views to the abstract binding and records the need to
 * rebind in a dirty-flag bitmask. mapBindings fills four slots: 0 for the root, 1 for the included
 * game_video_bottom binding, and 2 and 3 for the top container and the player, found by id. The
 * constructor casts the slots into the parent's fields, registers the included binding as a child
 * and invalidates everything so the first pass binds. Each invalidate, pending check,
 * lifecycle-owner change and execute is also applied to the included binding.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.hihonor.servicecenter.feature_small_game.R;

public class CategoryGameVideoItemBindingImpl extends CategoryGameVideoItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root, included binding, top_container and custom_player, matching the count
        // of 4 given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The view in slot 0 holds one include of game_video_bottom, whose binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"game_video_bottom"},
            new int[] {1},
            new int[] {R.layout.game_video_bottom});
        // The integer is the slot in the bindings array; for example custom_player goes to slot 3
        // and becomes customPlayer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_container, 2);
        sViewsWithIds.put(R.id.custom_player, 3);
    }

    public CategoryGameVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CategoryGameVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; the single observed object is the included binding,
        // local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.hihonor.servicecardcenter.player.view.PlayerView) bindings[3]
            , (com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.hihonor.servicecardcenter.feature.smallgame.databinding.GameVideoBottomBinding) bindings[1]
            );
        // Clears the root's tag; setRootTag then stores this binding on the root so bind can find
        // it again.
        this.rootContainer.setTag(null);
        // Makes the included binding a child, so rebinding this one also drives it.
        setContainedBinding(this.wxGameBottomContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 (0x2) is set, which forces a full rebind; bit 0 is kept for a change
                // reported by the included binding.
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
        // A pending rebind in the included binding also makes this binding report pending work.
        if (wxGameBottomContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner, so both observe the same lifecycle.
        wxGameBottomContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; other ids fall through and return false.
                return onChangeWxGameBottomContainer((com.hihonor.servicecardcenter.feature.smallgame.databinding.GameVideoBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWxGameBottomContainer(GameVideoBottomBinding WxGameBottomContainer, int fieldId) {
        // fieldId 0 marks a change of the whole object: bit 0 is set and true tells the base class
        // to schedule a rebind.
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
            // Flags are reset under the lock before the included binding executes, so bits set by
            // a change arriving meanwhile are kept for the next pass.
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
