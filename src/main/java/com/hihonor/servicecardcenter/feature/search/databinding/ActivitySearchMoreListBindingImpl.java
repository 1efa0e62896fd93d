/*
 * Concrete binding for the search-more screen, whose layout binds no variables. Views are located
 * through resource ids mapped to slots and handed to the parent class. The only state is a dirty
 * flag, which invalidateAll sets and executeBindings clears.
 */
package com.hihonor.servicecardcenter.feature.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_search.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public class ActivitySearchMoreListBindingImpl extends ActivitySearchMoreListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to the slot the constructor reads: toolbar container 1, back icon 2, title
        // 3 and list 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar_container, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.rv_more, 4);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ActivitySearchMoreListBindingImpl(DataBindingComponent bindingComponent,
            @NonNull View view) {
        // Five slots hold the root at 0 plus the four id-mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes,
                sViewsWithIds));
    }

    private ActivitySearchMoreListBindingImpl(DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        super(bindingComponent, view, 0, (HwImageView) bindings[2],
                (LinearLayout) bindings[1], (HwRecyclerView) bindings[4],
                (HwTextView) bindings[3]);
        // Slot 0 is the root LinearLayout. It is kept in a private field because the parent class
        // has no field for it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, nothing here can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the pending flag.
        // hasPendingBindings then reports false until invalidateAll runs again.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

}
