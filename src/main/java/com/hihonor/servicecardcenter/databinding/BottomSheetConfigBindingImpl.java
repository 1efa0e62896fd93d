/*
 * Binds the bottom_sheet_config views by collecting them into an array indexed through an
 * id-to-slot table and passing the slots to the BottomSheetConfigBinding constructor. The class
 * has no variables or observed fields, so a binding pass only clears the dirty flag and never
 * updates a view. The constructor tags the root and calls invalidateAll, which schedules the first
 * pass.
 */
package com.hihonor.servicecardcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.R;

public class BottomSheetConfigBindingImpl extends BottomSheetConfigBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_container, 1);
    sViewsWithIds.put(R.id.dragView, 2);
    sViewsWithIds.put(R.id.drag_container, 3);
    sViewsWithIds.put(R.id.tips, 4);
    sViewsWithIds.put(R.id.card_container, 5);
    sViewsWithIds.put(R.id.cancel_btn, 6);
    sViewsWithIds.put(R.id.separate_view, 7);
    sViewsWithIds.put(R.id.conform_btn, 8);
  }

  /**
   * Starts with all bits set so the binding counts as pending until invalidateAll narrows it to
   * one flag.
   */
  private long mDirtyFlags = -1;

  public BottomSheetConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses 9 slots: the root plus the eight views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private BottomSheetConfigBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.hihonor.uikit.phone.hwbutton.widget.HwButton) bindings[6]
        , (com.hihonor.servicecardcenter.weiget.DialogCardViewContainer) bindings[5]
        , (com.hihonor.uikit.hwbottomsheet.widget.HwBottomSheet) bindings[0]
        , (com.hihonor.uikit.phone.hwbutton.widget.HwButton) bindings[8]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[2]
        , (android.view.View) bindings[7]
        , (com.hihonor.uikit.phone.hwtextview.widget.HwTextView) bindings[4]
        );
    // Clears the root's tag before setRootTag stores this binding on it.
    this.cardDialogConfigContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough because there are no variables to track separately.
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
    // Reports success for any id while storing nothing, since this binding has no variable fields.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag makes hasPendingBindings return false; no view is touched.
      mDirtyFlags = 0;
    }
  }
}
