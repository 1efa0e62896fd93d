/*
 * Connects the category_game_image_item views to the abstract binding and tracks the need to
 * rebind in a dirty-flag bitmask. The static tables tell mapBindings where each view lands: slot 0
 * is the root, slot 1 the included game_video_bottom binding, and slots 2 to 4 are views found by
 * id. The constructor casts those slots into the parent's fields, registers the included binding
 * as a child, then invalidates everything so the first pass binds. Invalidation, the
 * pending-bindings check, the lifecycle owner and execution are all passed on to the included
 * binding, which keeps its own state.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.hihonor.servicecenter.feature_small_game.R;

public class CategoryGameImageItemBindingImpl extends CategoryGameImageItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in total, one root, one included binding and three id-mapped views, matching
        // the count of 5 given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Declares that the view in slot 0 holds one include of game_video_bottom whose binding
        // goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"game_video_bottom"},
            new int[] {1},
            new int[] {R.layout.game_video_bottom});
        // The integer is the slot in the bindings array; for example cover_view goes to slot 4 and
        // becomes coverView in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_container, 2);
        sViewsWithIds.put(R.id.cover_container, 3);
        sViewsWithIds.put(R.id.cover_view, 4);
    }

    public CategoryGameImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CategoryGameImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed object, the included binding, which
        // onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[4]
            , (com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.hihonor.servicecardcenter.feature.smallgame.databinding.GameVideoBottomBinding) bindings[1]
            );
        // Clears the root's tag after mapping; setRootTag then stores this binding on the root so
        // a later bind on the same view can find it.
        this.rootContainer.setTag(null);
        // Registers the included binding as a child, so this binding's rebinding also drives it.
        setContainedBinding(this.wxGameBottomContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), which the flag map ties to no variable and which forces a
                // full rebind; bit 0 is set only when the included binding reports a change.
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
        // Work still pending in the included binding also counts, so a caller that flushes when
        // this returns true does not miss it.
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
        wxGameBottomContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWxGameBottomContainer((com.hihonor.servicecardcenter.feature.smallgame.databinding.GameVideoBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWxGameBottomContainer(GameVideoBottomBinding WxGameBottomContainer, int fieldId) {
        // fieldId 0 means the whole object changed; bit 0 is set and true is returned so the base
        // class schedules a rebind.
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
            // Flags are cleared under the lock before work starts, so a change that arrives during
            // execution sets fresh bits instead of being wiped; the included binding then runs its
            // own pending bindings.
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
