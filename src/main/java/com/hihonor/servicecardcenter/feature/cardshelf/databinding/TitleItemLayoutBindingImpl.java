/*
 * Maps the title row's views and accepts a RangeCategory variable. setVariable routes the matching
 * id to setRangeCategory, which only stores the value in mRangeCategory. That call raises no dirty
 * bit, and executeBindings only clears the flags, so this class never writes the category's data
 * into the row's views. The constructor requests one first pass through invalidateAll.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureRelativeLayout;
import com.hihonor.servicecenter.feature_card_shelf.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.RangeCategory;

public class TitleItemLayoutBindingImpl extends TitleItemLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root LinearLayout. The ExposureRelativeLayout, the title and the "more" text
    // views fill slots 1 to 3, which matches the four-slot array requested below.
    sViewsWithIds.put(R.id.title_item_layout, 1);
    sViewsWithIds.put(R.id.service_title, 2);
    sViewsWithIds.put(R.id.more_layout, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Every bit starts set; the constructor's invalidateAll leaves only 0x2.
   */
  private long mDirtyFlags = -1L;

  public TitleItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TitleItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (HwTextView) bindings[3]
        , (HwTextView) bindings[2]
        , (ExposureRelativeLayout) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Only this id is accepted. Any other returns false, so the caller can tell the variable is
    // not part of this layout.
    if (7536641 == variableId) {
      setRangeCategory((RangeCategory) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setRangeCategory(@Nullable RangeCategory RangeCategory) {
    this.mRangeCategory = RangeCategory;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed (the local field count is 0), so no field change is reported.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass; hasPendingBindings returns false afterwards.
      mDirtyFlags = 0;
    }
  }

}
