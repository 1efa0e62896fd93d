/*
 * Fills CategoryItemListAgBinding's fields from one mapped view array. The layout root lands in
 * slot 0 and becomes itemContainer, and the eight id-tagged children take slots 1 to 8. There are
 * no variables or observed fields, so the dirty flag is the only state: the constructor sets it,
 * and executeBindings clears it without touching any view.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.hos.api.operation.views.MonitorView;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout;
import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.uikit.hwprogressbutton.widget.HwProgressButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public class CategoryItemListAgBindingImpl extends CategoryItemListAgBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The slot numbers drive the casts in the super call, not the parameter order. tv_title takes
    // slot 6 and tv_desc slot 7, while the constructor takes tvDesc before tvTitle.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.efl_icon_container, 1);
    sViewsWithIds.put(R.id.item_ag_monitor_view, 2);
    sViewsWithIds.put(R.id.iv_logo, 3);
    sViewsWithIds.put(R.id.btn_open, 4);
    sViewsWithIds.put(R.id.ll_text_container, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.tv_desc, 7);
    sViewsWithIds.put(R.id.view_divider, 8);
  }

  public CategoryItemListAgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 9 slots: the root plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private CategoryItemListAgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (HwProgressButton) bindings[4]
        , (ExposureFrameLayout) bindings[1]
        , (MonitorView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (HwImageView) bindings[3]
        , (LinearLayout) bindings[5]
        , (HwTextView) bindings[7]
        , (HwTextView) bindings[6]
        , (View) bindings[8]
        );
    // itemContainer is the root here, so its tag is cleared before setRootTag records this binding
    // on it.
    this.itemContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single set bit is enough to report a pending rebind. requestRebind schedules
        // executeBindings for later.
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
    boolean variableSet = true;
      // The value is ignored, and every id is answered with true.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flag, since no expression writes to any view.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
