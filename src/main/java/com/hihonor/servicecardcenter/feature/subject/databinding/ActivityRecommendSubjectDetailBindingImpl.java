/*
 * Concrete binding for the subject-detail layout. A static table maps eight view ids to slots in
 * the array that mapBindings fills, and the private constructor hands those slots to the base
 * class in its parameter order. Pending work is kept in a bit mask: 0x1 for a new subject, 0x2 for
 * a new click listener and 0x4 for a full refresh. Setters OR their bit in under the object lock
 * and request a rebind; executeBindings then swaps the mask to zero and pushes only the dirty
 * values onto the views. Back-button clicks go through one fixed CallbackClickListener2, which
 * looks up the current listener at click time.
 */
package com.hihonor.servicecardcenter.feature.subject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hihonor.servicecardcenter.NoticeView2;
import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject;
import com.hihonor.servicecardcenter.feature.subject.presentation.ui.weiget.SpringBackLayout;
import com.hihonor.servicecenter.feature_subject.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.CallbackClickListener2;
import unnamed.ImageBindingAdapters2;

public class ActivityRecommendSubjectDetailBindingImpl
  extends ActivityRecommendSubjectDetailBinding
  implements CallbackClickListener2.ClickCallback
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds;
  
  private final View.OnClickListener mCallbackClickListener;
  
  private long mDirtyFlags = -1L;
  
  private final FrameLayout mboundView0;
  
  /**
   * Slots 0 to 3 are not listed here. mapBindings fills them from the views' binding tags, which
   * is why the constructor clears the tags of the root, ivBack, ivHeaderPicFade and tvTitle.
   */
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(R.id.spring_back_view, 4);
    sViewsWithIds.put(R.id.rv_subject_content, 5);
    sViewsWithIds.put(R.id.cl_cover_container_fade, 6);
    sViewsWithIds.put(R.id.v_top_spacing_header_pic_fade, 7);
    sViewsWithIds.put(R.id.vb_suspended_card_horizontal_bar, 8);
    sViewsWithIds.put(R.id.notice_view, 9);
    sViewsWithIds.put(R.id.ll_toolbar_container, 10);
    sViewsWithIds.put(R.id.hn_blur_bottom, 11);
  }
  
  public ActivityRecommendSubjectDetailBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // 12 is the slot count: indices 0 to 11 cover the four tagged views plus the eight ids in
    // sViewsWithIds.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 12, sIncludes, sViewsWithIds));
  }
  
  private ActivityRecommendSubjectDetailBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 0, (ConstraintLayout)paramArrayOfObject[6], (LinearLayout)paramArrayOfObject[11], (HwImageView)paramArrayOfObject[2], (HwImageView)paramArrayOfObject[1], (LinearLayout)paramArrayOfObject[10], (NoticeView2)paramArrayOfObject[9], (HwRecyclerView)paramArrayOfObject[5], (SpringBackLayout)paramArrayOfObject[4], (HwTextView)paramArrayOfObject[3], (View)paramArrayOfObject[7], new ViewStubProxy((ViewStub)paramArrayOfObject[8]));
    this.ivBack.setTag(null);
    this.ivHeaderPicFade.setTag(null);
    this.mboundView0 = (FrameLayout)paramArrayOfObject[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    // Lets the stub's binding, once inflated, treat this binding as its container.
    this.vbSuspendedCardHorizontalBar.setContainingBinding(this);
    setRootTag(paramView);
    // Created once, so the back button keeps a single listener object and a later change of
    // mClickListener needs no re-wiring.
    this.mCallbackClickListener = new CallbackClickListener2(this);
    // Sets the mask to 0x4 and schedules the first binding pass.
    invalidateAll();
  }
  
  /**
   * Called through CallbackClickListener2. It reads mClickListener at click time, so a listener
   * set after binding takes effect at once.
   */
  @Override
  public final void _internalCallbackOnClick(int paramInt, View paramView)
  {
    boolean bool;
    View.OnClickListener localOnClickListener = this.mClickListener;
    if (localOnClickListener != null) {
      bool = true;
    } else {
      bool = false;
    }
    if (bool) {
      localOnClickListener.onClick(paramView);
    }
  }
  
  @Override
  public void executeBindings()
  {
    long l1;
    // The mask is read and cleared under the lock, so a setter that runs during the pass marks new
    // work instead of losing it.
    synchronized (this)
    {
      l1 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    RecommendSubject localRecommendSubject = this.mSubject;
    // Set when bit 0x1 or 0x4 is dirty. For example, setSubject after the first pass leaves the
    // mask at 0x1, so l2 is 1: the title and picture are rebound and the back listener is not
    // attached again.
    long l2 = l1 & 0x5;
    String coverPic = null;
    String subjectTitle;
    if (l2 != 0L && localRecommendSubject != null) {
      subjectTitle = localRecommendSubject.getSubjectTitle();
      coverPic = localRecommendSubject.getCoverPic();
    } else {
      subjectTitle = null;
    }
    // Only a full refresh wires the listener; bit 0x2 is never tested here because the callback
    // reads mClickListener itself.
    if ((l1 & 0x4) != 0L) {
      this.ivBack.setOnClickListener(this.mCallbackClickListener);
    }
    if (l2 != 0L)
    {
      // Also runs when the subject is null, in which case the cover picture and the title are both
      // given null.
      ImageBindingAdapters2.loadImageWithRadius(this.ivHeaderPicFade, coverPic, 0);
      TextViewBindingAdapter.setText(this.tvTitle, subjectTitle);
    }
    // The nested stub binding is driven from here only once the stub has been inflated.
    if (this.vbSuspendedCardHorizontalBar.getBinding() != null) {
      executeBindingsOn(this.vbSuspendedCardHorizontalBar.getBinding());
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
      // Overwrites the mask instead of ORing into it. Pending 0x1 or 0x2 bits are dropped, but 0x4
      // alone already triggers every update executeBindings makes.
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  /**
   * Returns false for every field because this binding registers no observable fields.
   */
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }
  
  @Override
  public void setClickListener(View.OnClickListener paramOnClickListener)
  {
    this.mClickListener = paramOnClickListener;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x2;
    }
    // Notifies observers with the same property id that setVariable maps to the click listener.
    notifyPropertyChanged(6946816);
    super.requestRebind();
  }
  
  @Override
  public void setSubject(RecommendSubject paramRecommendSubject)
  {
    this.mSubject = paramRecommendSubject;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(6946822);
    super.requestRebind();
  }
  
  /**
   * Returns false for an unknown id so the caller can tell the variable is not part of this
   * layout. The casts throw ClassCastException if the value has the wrong type.
   */
  public boolean setVariable(int paramInt, Object paramObject)
  {
    if (6946822 == paramInt) {
      setSubject((RecommendSubject)paramObject);
    } else if (6946816 == paramInt) {
      setClickListener((View.OnClickListener)paramObject);
    } else {
      return false;
    }
    return true;
  }
}
