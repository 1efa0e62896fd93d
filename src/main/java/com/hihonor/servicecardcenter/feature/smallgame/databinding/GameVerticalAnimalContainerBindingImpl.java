/*
 * Binds the vertical animal container layout, whose root is a ConstraintLayout. mapBindings
 * resolves its views once into a six-slot array, and those slots are handed to the parent's
 * fields. Two listing game info bindings are attached as children. A single long of dirty flags,
 * guarded by the instance lock, tracks pending work: invalidateAll sets it, child change callbacks
 * OR bits into it, and executeBindings clears it. Invalidation, pending checks, the lifecycle
 * owner and execution are each forwarded to both includes.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hihonor.servicecenter.feature_small_game.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public class GameVerticalAnimalContainerBindingImpl extends GameVerticalAnimalContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots; the view in slot 1 hosts two include_item_listing_game_info layouts, whose
        // bindings are placed in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"include_item_listing_game_info", "include_item_listing_game_info"},
            new int[] {2, 3},
            new int[] {R.layout.include_item_listing_game_info,
                R.layout.include_item_listing_game_info});
        sViewsWithIds = new SparseIntArray();
        // The divider and the open button carry no binding tags, so they are located by id and put
        // in slots 4 and 5.
        sViewsWithIds.put(R.id.v_divider, 4);
        sViewsWithIds.put(R.id.bt_open, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public GameVerticalAnimalContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots as 0 root, 1 polling frame, 2 and 3 include bindings, 4 divider,
        // 5 open button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GameVerticalAnimalContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields cover the two includes; slot 3 becomes pollingBackgroundRoot and slot 2
        // pollingForegroundRoot, so the first include in the layout is the foreground one.
        super(bindingComponent, root, 2
            , (HwTextView) bindings[5]
            , (FrameLayout) bindings[1]
            , (IncludeItemListingGameInfoBinding) bindings[3]
            , (IncludeItemListingGameInfoBinding) bindings[2]
            , (View) bindings[4]
            );
        // Clears the binding tag once mapBindings has used it to find this frame.
        this.flPollingContainer.setTag(null);
        // The root is kept privately; the parent class exposes no field for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the container of each include, so their rebind requests are
        // routed through it.
        setContainedBinding(this.pollingBackgroundRoot);
        setContainedBinding(this.pollingForegroundRoot);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the flags to the invalidateAll bit alone and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any child bits already set; after this call the flags read
                // exactly 0x4.
                mDirtyFlags = 0x4L;
        }
        pollingForegroundRoot.invalidateAll();
        pollingBackgroundRoot.invalidateAll();
        // Schedules the pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The container is pending while its own flags are non-zero or while either include
            // has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pollingForegroundRoot.hasPendingBindings()) {
            return true;
        }
        if (pollingBackgroundRoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No value is stored; every call returns true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 maps to the background include and field 1 to the foreground include; unknown
        // ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangePollingBackgroundRoot((IncludeItemListingGameInfoBinding) object, fieldId);
            case 1 :
                return onChangePollingForegroundRoot((IncludeItemListingGameInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePollingBackgroundRoot(IncludeItemListingGameInfoBinding PollingBackgroundRoot, int fieldId) {
        // Only field id 0, a change to the whole object, sets bit 0x1; other field ids are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollingForegroundRoot(IncludeItemListingGameInfoBinding PollingForegroundRoot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-object change sets bit 0x2; from cleared flags 0 the value
                    // becomes 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps both includes observing with the container's lifecycle.
        pollingForegroundRoot.setLifecycleOwner(lifecycleOwner);
        pollingBackgroundRoot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before delegating, so changes raised while the includes execute leave a
            // fresh bit set.
            mDirtyFlags = 0;
        }
        // Both includes run on every pass regardless of which bits were set; nothing in this
        // layout is written directly.
        executeBindingsOn(pollingForegroundRoot);
        executeBindingsOn(pollingBackgroundRoot);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pollingBackgroundRoot
        flag 1 (0x2L): pollingForegroundRoot
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
