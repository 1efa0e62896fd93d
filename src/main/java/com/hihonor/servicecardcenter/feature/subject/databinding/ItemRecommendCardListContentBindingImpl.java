/*
 * Concrete binding for the card-list item layout. The root FrameLayout comes from slot 0 through
 * its binding tag, and the RecyclerView comes from slot 1 through the id table. With no variables,
 * the dirty mask only records that a pass is pending, and executeBindings just clears it.
 */
package com.hihonor.servicecardcenter.feature.subject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecenter.feature_subject.R;

public class ItemRecommendCardListContentBindingImpl
  extends ItemRecommendCardListContentBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds;
  
  private long mDirtyFlags = -1L;
  
  private final FrameLayout mboundView0;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(R.id.rv_card_list, 1);
  }
  
  public ItemRecommendCardListContentBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // 2 is the slot count: the tagged root plus the one id in sViewsWithIds.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 2, sIncludes, sViewsWithIds));
  }
  
  private ItemRecommendCardListContentBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // No local observable fields are reserved.
    super(paramDataBindingComponent, paramView, 0, (RecyclerView)paramArrayOfObject[1]);
    this.mboundView0 = (FrameLayout)paramArrayOfObject[0];
    this.mboundView0.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // Clearing the mask is the whole binding pass; afterwards hasPendingBindings returns false.
      this.mDirtyFlags = 0L;
      return;
    }
  }
  
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      long l = this.mDirtyFlags;
      if (l != 0L) {
        return true;
      }
      return false;
    }
  }
  
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Any non-zero value would do here; 1 just marks a pending pass.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }
  
  /**
   * Reports every id as handled without storing the value, so this method never returns false.
   */
  public boolean setVariable(int paramInt, Object paramObject)
  {
    return true;
  }
}
