/*
 * Concrete binding for activity_rank_aggregation that maps its views by id into an array and
 * passes them to the parent. With no variables, setVariable stores nothing and reports true for
 * any id, and executeBindings only clears the dirty word, so a rebind changes no view.
 */
package com.hihonor.servicecardcenter.feature.kingkong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_kingkong.R;

public class ActivityRankAggregationBindingImpl extends ActivityRankAggregationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids take slots 1 to 5; slot 0 is the root, the blur pattern, which is why six slots are
    // requested from mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_container, 1);
    sViewsWithIds.put(R.id.ll_rank_aggregation_top, 2);
    sViewsWithIds.put(R.id.rank_aggregation_back, 3);
    sViewsWithIds.put(R.id.subtab_widget, 4);
    sViewsWithIds.put(R.id.hwViewPager, 5);
  }

  public ActivityRankAggregationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityRankAggregationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.hihonor.uikit.hwviewpager.widget.HwViewPager) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (com.hihonor.uikit.phone.hwimageview.widget.HwImageView) bindings[3]
        , (com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern) bindings[0]
        , (com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget) bindings[4]
        , (com.hihonor.uikit.hnblurbasepattern.widget.HnBlurTopContainer) bindings[1]
        );
    // Clears the root's plain tag; setRootTag then associates this binding with the root.
    this.rankBlurPattern.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones word with bit 0x1, which keeps hasPendingBindings true
        // until executeBindings sets it to 0.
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
      // Returns true for every id, even though no value is kept.
      return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
