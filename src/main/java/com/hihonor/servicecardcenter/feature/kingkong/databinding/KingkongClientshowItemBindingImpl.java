/*
 * Concrete binding for the client-show item: it finds the five id'd views plus the slot-0
 * LinearLayout in one pass over the inflated tree and hands them to the base constructor. A single
 * long, mDirtyFlags, guarded by synchronized(this), records whether a rebind is pending.
 * invalidateAll sets it, and executeBindings clears it without touching any view. The model setter
 * only stores the value; it sets no flag and requests no rebind.
 */
package com.hihonor.servicecardcenter.feature.kingkong.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_kingkong.R;

public class KingkongClientshowItemBindingImpl extends KingkongClientshowItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Keys are view ids and values are slots in the bindings array; slot 0 is kept for the root,
    // so numbering starts at 1.
    sViewsWithIds.put(R.id.kk_exposure_root, 1);
    sViewsWithIds.put(R.id.iv_kk_client_icon, 2);
    sViewsWithIds.put(R.id.hweventbadge_image_view, 3);
    sViewsWithIds.put(R.id.tv_text_badge, 4);
    sViewsWithIds.put(R.id.kk_servicename, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public KingkongClientshowItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the array size: slot 0 plus the five id'd views mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private KingkongClientshowItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.hihonor.uikit.hweventbadge.widget.HwEventBadge) bindings[3]
        , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[2]
        , (com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout) bindings[1]
        , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[5]
        , (com.hihonor.android.widget.HwTextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag on the slot-0 view before setRootTag registers this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 (value 2) marks a full invalidation; any non-zero value makes hasPendingBindings
      // return true until executeBindings runs.
      mDirtyFlags = 2;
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
    boolean variableSet = true;
    if (7208963 == variableId) {
      setKingkongclientshow((com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setKingkongclientshow(@Nullable com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel Kingkongclientshow) {
    this.mKingkongclientshow = Kingkongclientshow;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
