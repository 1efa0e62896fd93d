/*
 * Binds a ConstraintLayout root that holds a FrameLayout with two copies of the service info
 * layout, a divider view and a text view. The two include bindings are child bindings:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * both of them. A change reported by either include sets its own bit in mDirtyFlags (0x1
 * background, 0x2 foreground), while 0x4 marks a full invalidate. No variables are bound, so
 * executeBindings only clears the bits and runs both includes' pending bindings.
 */
package com.hihonor.servicecardcenter.commonui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CommonUiIconServiceVerticalAnimalContainerBindingImpl extends CommonUiIconServiceVerticalAnimalContainerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // View index 1, the FrameLayout, holds both includes of the same layout, mapped to binding
        // indices 2 and 3. The 6 above is the size of the whole index table, indices 0 to 5.
        sIncludes.setIncludes(1, 
            new String[] {"common_ui_include_normal_listing_service_info", "common_ui_include_normal_listing_service_info"},
            new int[] {2, 3},
            new int[] {com.hihonor.servicecenter.R.layout.common_ui_include_normal_listing_service_info,
                com.hihonor.servicecenter.R.layout.common_ui_include_normal_listing_service_info});
        // Views found by id rather than by tag: the divider at index 4 and the open button at
        // index 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hihonor.servicecenter.R.id.v_divider, 4);
        sViewsWithIds.put(com.hihonor.servicecenter.R.id.bt_open, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4.
     */
    private  long mDirtyFlags = -1L;

    public CommonUiIconServiceVerticalAnimalContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommonUiIconServiceVerticalAnimalContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two include bindings handled
        // in onFieldChange. Index 3 becomes the background include and index 2 the foreground
        // include, so reordering the include list swaps which is which.
        super(bindingComponent, root, 2
            , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (com.hihonor.servicecardcenter.commonui.databinding.CommonUiIncludeNormalListingServiceInfoBinding) bindings[3]
            , (com.hihonor.servicecardcenter.commonui.databinding.CommonUiIncludeNormalListingServiceInfoBinding) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Clears the tags that mapBindings read to locate these views.
        this.flPollingContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers both includes as children of this binding before the first rebind is
        // requested.
        setContainedBinding(this.pollingBackgroundRoot);
        setContainedBinding(this.pollingForegroundRoot);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so executeBindings runs for the first
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        pollingForegroundRoot.invalidateAll();
        pollingBackgroundRoot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, even when this binding's own
        // flags are zero.
        if (pollingForegroundRoot.hasPendingBindings()) {
            return true;
        }
        if (pollingBackgroundRoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any variable id and returns true without storing the value, since this binding
     * tracks no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pollingForegroundRoot.setLifecycleOwner(lifecycleOwner);
        pollingBackgroundRoot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the background include and 1 the foreground include; any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePollingBackgroundRoot((com.hihonor.servicecardcenter.commonui.databinding.CommonUiIncludeNormalListingServiceInfoBinding) object, fieldId);
            case 1 :
                return onChangePollingForegroundRoot((com.hihonor.servicecardcenter.commonui.databinding.CommonUiIncludeNormalListingServiceInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePollingBackgroundRoot(com.hihonor.servicecardcenter.commonui.databinding.CommonUiIncludeNormalListingServiceInfoBinding PollingBackgroundRoot, int fieldId) {
        // Only field id 0 from the include marks it dirty; for example flags 0x0 become 0x1, and
        // hasPendingBindings then returns true until executeBindings resets them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePollingForegroundRoot(com.hihonor.servicecardcenter.commonui.databinding.CommonUiIncludeNormalListingServiceInfoBinding PollingForegroundRoot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the includes run, so a change reported
            // during execution sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(pollingForegroundRoot);
        ViewDataBinding.executeBindingsOn(pollingBackgroundRoot);
    }
    /* flag mapping
        flag 0 (0x1L): pollingBackgroundRoot
        flag 1 (0x2L): pollingForegroundRoot
        flag 2 (0x4L): null
    flag mapping end*/
}
