/*
 * Binds the horizontal animal container layout by resolving its views once through mapBindings
 * into a five-slot array and handing those slots to the parent's fields, with two grid game info
 * bindings attached as children. One long of dirty flags, read and written under the instance
 * lock, records what needs rebinding: invalidateAll sets it, the change callbacks OR bits into it,
 * and executeBindings clears it. Invalidation, pending checks, the lifecycle owner and execution
 * are each forwarded to both included bindings, so the container and its children move together.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hihonor.servicecenter.feature_small_game.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public class GameHorizontalAnimalContainerBindingImpl extends GameHorizontalAnimalContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot table has 5 entries; setIncludes says the view in slot 1 hosts two
        // include_item_grid_game_info layouts, whose bindings land in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"include_item_grid_game_info", "include_item_grid_game_info"},
            new int[] {2, 3},
            new int[] {R.layout.include_item_grid_game_info,
                R.layout.include_item_grid_game_info});
        sViewsWithIds = new SparseIntArray();
        // bt_open carries no binding tag, so mapBindings finds it by id and places it in slot 4.
        sViewsWithIds.put(R.id.bt_open, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public GameHorizontalAnimalContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slots as 0 root LinearLayout, 1 container frame, 2 and 3 the
        // include bindings, 4 the open button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GameHorizontalAnimalContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, matching the two field ids handled in onFieldChange; slot 3
        // becomes pollingBackgroundRoot and slot 2 pollingForegroundRoot, so the first include
        // listed in the layout is the foreground one.
        super(bindingComponent, root, 2
            , (HwTextView) bindings[4]
            , (FrameLayout) bindings[1]
            , (IncludeItemGridGameInfoBinding) bindings[3]
            , (IncludeItemGridGameInfoBinding) bindings[2]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.flGameContainer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of each include, so a rebind requested by a child is
        // routed through this binding.
        setContainedBinding(this.pollingBackgroundRoot);
        setContainedBinding(this.pollingForegroundRoot);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting flags with the single invalidateAll bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so earlier child bits 0x1 or 0x2 are replaced by 0x4
                // alone.
                mDirtyFlags = 0x4L;
        }
        pollingForegroundRoot.invalidateAll();
        pollingBackgroundRoot.invalidateAll();
        // requestRebind schedules executePendingBindings instead of running it on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; pending work in either include also counts, so the
            // container reports pending when any of the three has unapplied changes.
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
            // Nothing is stored; true is returned for any id and value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is pollingBackgroundRoot (bit 0x1) and 1 is pollingForegroundRoot (bit
        // 0x2); any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePollingBackgroundRoot((IncludeItemGridGameInfoBinding) object, fieldId);
            case 1 :
                return onChangePollingForegroundRoot((IncludeItemGridGameInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePollingBackgroundRoot(IncludeItemGridGameInfoBinding PollingBackgroundRoot, int fieldId) {
        // Field id 0 is the data binding id for a change to the whole object, and only that case
        // marks the bit; for example flags 0x4 become 0x5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollingForegroundRoot(IncludeItemGridGameInfoBinding PollingForegroundRoot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is passed to both includes so they observe with the container's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        pollingForegroundRoot.setLifecycleOwner(lifecycleOwner);
        pollingBackgroundRoot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised during their passes
            // sets a fresh bit instead of being wiped afterwards.
            mDirtyFlags = 0;
        }
        // The flags are not read here: both includes are executed on every pass, foreground first,
        // and no view of this layout is written.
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
