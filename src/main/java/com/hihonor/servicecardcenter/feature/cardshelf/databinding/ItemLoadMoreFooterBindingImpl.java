/*
 * Wires the load-more footer views into ItemLoadMoreFooterBinding without any bound expressions.
 * The constructor maps the root plus two id-mapped views, clears the root tag and requests one
 * binding pass. executeBindings then only clears the single dirty bit, so the progress bar and
 * text change only when callers set them through the public fields.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.android.widget.HwTextView;
import com.hihonor.servicecenter.feature_card_shelf.R;
import com.hihonor.uikit.hwprogressbar.widget.HwProgressBar;

public class ItemLoadMoreFooterBindingImpl extends ItemLoadMoreFooterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root LinearLayout; the progress bar and the text view take slots 1 and 2,
    // three slots in all.
    sViewsWithIds.put(R.id.pb_loading, 1);
    sViewsWithIds.put(R.id.tv_state, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Every bit starts set; invalidateAll in the constructor reduces the value to 0x1, the only bit
   * this class uses.
   */
  private long mDirtyFlags = -1L;

  public ItemLoadMoreFooterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemLoadMoreFooterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No fields are observed, hence a local field count of 0.
    super(bindingComponent, root, 0
        , (HwProgressBar) bindings[1]
        , (HwTextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change is ever reported.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing needs binding; clearing the flags makes hasPendingBindings return false
      // afterwards.
      mDirtyFlags = 0;
    }
  }

}
