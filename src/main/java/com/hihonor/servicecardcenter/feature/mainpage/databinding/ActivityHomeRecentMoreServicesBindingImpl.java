/*
 * Holds the concrete binding for the recent-more-services activity layout. Its constructor maps
 * view ids to slots in a seven-entry array, with the root in slot 0 and six named views in slots 1
 * to 6. It hands those six views to the abstract parent and keeps the root for itself. The layout
 * declares no variables, so a rebind only clears the dirty flag.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.widget.mainMenu.HandleMenuStatusFrameLayout;
import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public class ActivityHomeRecentMoreServicesBindingImpl extends ActivityHomeRecentMoreServicesBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each value is a slot in the bindings array filled by mapBindings. Slot 0 is left for the
     * root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {

        sViewsWithIds.put(R.id.rv_more_services, 1);
        sViewsWithIds.put(R.id.notice_view, 2);
        sViewsWithIds.put(R.id.game_more_toolbar_container, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_category_name, 5);
        sViewsWithIds.put(R.id.hn_blur_bottom, 6);
    }

    private final HandleMenuStatusFrameLayout rootLayout;

    /**
     * Starts with every bit set, so a binding counts as pending even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityHomeRecentMoreServicesBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array size of 7 covers the root plus the six id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityHomeRecentMoreServicesBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // slot 3, the toolbar container, is passed first.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[6]
                , (HwImageView) bindings[4]
                , (NoticeView) bindings[2]
                , (HwRecyclerView) bindings[1]
                , (HwTextView) bindings[5]
                );
        this.rootLayout =
                (HandleMenuStatusFrameLayout) bindings[0];
        // Clears the root's own tag, and setRootTag then marks the root so a later bind on this
        // view can find this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit exists. requestRebind schedules executeBindings, which clears
                // it again.
                mDirtyFlags = 0x1L;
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
        // Reports every variable id as set, but stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate. Resetting the flags to 0 makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
