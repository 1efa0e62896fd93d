/*
 * Binds the normal category service item and drives its included info binding along with it.
 * mapBindings returns the root, the included child binding and two id'd views. The constructor
 * registers the child, observed as local field 0, and calls invalidateAll, which marks both
 * bindings dirty. Later a change reported by the child sets bit 0x1, and executeBindings clears
 * the flags and runs the child's pending bindings. The lifecycle owner is passed down as well.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public class ItemNormalCategoryServiceBindingImpl extends ItemNormalCategoryServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    /**
     * fieldId 0 is the library's id for a change to all of the child's properties. Only that case
     * sets bit 0x1 and returns true, and any other id is ignored.
     */
    private boolean onChangeFastServiceInfoContainer(IncludeNormalCategoryServiceInfoBinding FastServiceInfoContainer,
        int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    static {
        // The array size 4 matches the slot count. The included layout is attached at parent index
        // 0, the root, and stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"include_normal_category_service_info"}
            , new int[] {1}
            , new int[] {R.layout.include_normal_category_service_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_divider, 2);
        sViewsWithIds.put(R.id.bt_open, 3);
    }

    public ItemNormalCategoryServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the include and the two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemNormalCategoryServiceBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // 1 is the observed-field count, which matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (HwTextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (IncludeNormalCategoryServiceInfoBinding) bindings[1]
            , (View) bindings[2]
        );
        this.clItem.setTag(null);
        // Links the child to this binding, so the child's state is handled through this one.
        setContainedBinding(this.fastServiceInfoContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFastServiceInfoContainer((IncludeNormalCategoryServiceInfoBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The flags are cleared before the child runs, so a change reported during the child's
        // pass marks this binding dirty again.
        ViewDataBinding.executeBindingsOn(this.fastServiceInfoContainer);
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding.
        if (fastServiceInfoContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included layout.
        fastServiceInfoContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, and any id is reported as set.
        return true;

    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so anything it observes follows the same lifecycle.
        fastServiceInfoContainer.setLifecycleOwner(lifecycleOwner);
    }
}
