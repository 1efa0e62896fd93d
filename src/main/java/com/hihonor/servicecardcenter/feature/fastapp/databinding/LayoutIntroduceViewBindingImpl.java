/*
 * Concrete binding for the introduce layout. It finds the root LinearLayout, the pager and the
 * indicator in one pass over the view tree and hands the two named views to the abstract parent.
 * No variables or observed fields are handled here. The dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings therefore only tracks whether a rebind was requested, and
 * running it changes no views.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.feature.fastapp.presentation.introduce.AutoHeightViewPager;
import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.uikit.hwdotspageindicator.widget.HwDotsPageIndicator;

public class LayoutIntroduceViewBindingImpl extends LayoutIntroduceViewBinding {

    /**
     * Maps view ids to slots in the bindings array: the pager goes to slot 1 and the indicator to
     * slot 2, and slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = null;
        sViewsWithIds.put(R.id.vp_introduce_dialog, 1);
        sViewsWithIds.put(R.id.indicator_introduce, 2);
    }

    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutIntroduceViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an array of three slots; the count must match the
        // highest registered index plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private LayoutIntroduceViewBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        super(bindingComponent, root, 0, (HwDotsPageIndicator) bindings[2],
                (AutoHeightViewPager) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's own tag is cleared, and setRootTag then marks root as belonging to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 marks the layout dirty until executeBindings resets it to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the only work: the layout has no bound expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
}
