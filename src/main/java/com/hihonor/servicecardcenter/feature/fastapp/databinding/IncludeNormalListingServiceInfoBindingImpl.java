/*
 * Concrete binding for the include_normal_listing_service_info layout. The constructor locates the
 * root LinearLayout and six child views by id, passes the children to the parent's fields and
 * requests one rebind. No variable or expression is bound, so each binding pass only resets the
 * dirty flags.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout;
import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public class IncludeNormalListingServiceInfoBindingImpl extends IncludeNormalListingServiceInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 holds the root, so mapBindings is given seven slots: the root plus these six ids.
    sViewsWithIds.put(R.id.exposure_root, 1);
    sViewsWithIds.put(R.id.iv_service_icon, 2);
    sViewsWithIds.put(R.id.ll_desc_root, 3);
    sViewsWithIds.put(R.id.tv_service_name, 4);
    sViewsWithIds.put(R.id.tv_leaf_category_name, 5);
    sViewsWithIds.put(R.id.tv_brief, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public IncludeNormalListingServiceInfoBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private IncludeNormalListingServiceInfoBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passed in the parent's parameter order, so tvBrief gets slot 6 and tvServiceName gets slot
    // 4.
    super(bindingComponent, root, 0
        , (ExposureFrameLayout) bindings[1]
        , (HwImageView) bindings[2]
        , (LinearLayout) bindings[3]
        , (HwTextView) bindings[6]
        , (HwTextView) bindings[5]
        , (HwTextView) bindings[4]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Holds all ones until the constructor's invalidateAll sets it to 0x1. Java runs this
   * initializer after the super call and before the rest of the constructor body.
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
      // Set under the same lock that hasPendingBindings and executeBindings use, so a flag change
      // and a pass don't interleave.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Nothing is stored, and the result is true for any variableId.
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
