/*
 * Concrete binding for the recommend-list fragment. It registers the notice-state LiveData as
 * local field 0. On every change of that LiveData, and on a full refresh, it passes the current
 * value to CardServiceHelper.setNoticeViewState for the notice view. The dirty bits are 0x1 for
 * the notice state and 0x4 for invalidateAll; they are combined under the object lock and consumed
 * by executeBindings. The view model is only stored and takes no part in binding.
 */
package com.hihonor.servicecardcenter.feature.subject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.base.weiget.CustomerNestScrollParent;
import com.hihonor.servicecenter.feature_subject.R;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import unnamed.CardServiceHelper;
import unnamed.SubjectViewModel;

public class FragmentRecommendListBindingImpl
  extends FragmentRecommendListBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds;
  
  private long mDirtyFlags = -1L;
  
  /**
   * Slots 0 and 1 (the root frame and the notice view) are filled from binding tags; slots 2 and 3
   * come from these ids.
   */
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(R.id.nest_scroll_parent, 2);
    sViewsWithIds.put(R.id.rv_subject, 3);
  }
  
  public FragmentRecommendListBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 4, sIncludes, sViewsWithIds));
  }
  
  private FragmentRecommendListBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The 1 reserves one local observable field, the slot the LiveData is registered in.
    super(paramDataBindingComponent, paramView, 1, (FrameLayout)paramArrayOfObject[0], (CustomerNestScrollParent)paramArrayOfObject[2], (NoticeView)paramArrayOfObject[1], (HwRecyclerView)paramArrayOfObject[3]);
    this.flRoot.setTag(null);
    this.noticeView.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  /**
   * LiveData change callbacks report field id 0. Any other id returns false, so no rebind is
   * requested.
   */
  private boolean onChangeNoticeViewState(LiveData<Integer> paramLiveData, int paramInt)
  {
    if (paramInt != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x1;
      return true;
    }
  }
  
  @Override
  public void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      l1 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    LiveData<Integer> localLiveData = this.mNoticeViewState;
    Integer localInteger = null;
    // Example: a new LiveData value sets bit 0x1, so l2 is 1 and the current value is read. If the
    // LiveData itself is null, the helper is still called, with a null Integer.
    long l2 = 0x5 & l1;
    if (l2 != 0L && localLiveData != null) {
      localInteger = localLiveData.getValue();
    }
    if (l2 != 0L) {
      CardServiceHelper.setNoticeViewState(this.noticeView, localInteger);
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
      // Overwrites the mask with 0x4, which on its own covers the notice-state binding.
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  /**
   * Local field 0 is the only registered field, so a change reported for any other field is not
   * tracked.
   */
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    if (paramInt1 != 0) {
      return false;
    }
    return onChangeNoticeViewState((LiveData)paramObject, paramInt2);
  }
  
  @Override
  public void setNoticeViewState(LiveData<Integer> paramLiveData)
  {
    // Moves observation from the old LiveData to the new one; a null argument only removes the old
    // registration.
    updateLiveDataRegistration(0, paramLiveData);
    this.mNoticeViewState = paramLiveData;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(6946818);
    super.requestRebind();
  }
  
  public boolean setVariable(int paramInt, Object paramObject)
  {
    // Maps the two property ids to their setters and returns false for any other id.
    if (6946818 == paramInt) {
      setNoticeViewState((LiveData)paramObject);
    } else if (6946825 == paramInt) {
      setViewModel((SubjectViewModel)paramObject);
    } else {
      return false;
    }
    return true;
  }
  
  /**
   * Sets no dirty bit and requests no rebind, because executeBindings never reads the view model.
   */
  public void setViewModel(SubjectViewModel paramRecommendListViewModel)
  {
    this.mViewModel = paramRecommendListViewModel;
  }
}
