/*
 * Concrete binding for item_fast_app_capsule_title_sub_category, whose root is itself the
 * ExposureFrameLayout field, with one child text view located by id. The constructor maps both
 * views, passes them to the parent and schedules a rebind. Each later pass only clears the dirty
 * flags, as nothing is bound.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout;
import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public class ItemFastAppCapsuleTitleSubCategoryBindingImpl extends ItemFastAppCapsuleTitleSubCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the child needs an id entry. The root takes slot 0, giving two slots in all.
    sViewsWithIds.put(R.id.fast_tv_sub_category, 1);
  }

  public ItemFastAppCapsuleTitleSubCategoryBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemFastAppCapsuleTitleSubCategoryBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ExposureFrameLayout) bindings[0]
        , (HwTextView) bindings[1]
    );
    // Clears the tag on the root, which is the exposure layout itself, then records this binding
    // on the root.
    this.fastSubCategoryExposureLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Holds all bits until the constructor's invalidateAll sets it to 0x1. Any non-zero value makes
   * hasPendingBindings return true.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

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
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
