/*
 * Declares the binding surface for the recommended-subject detail screen. It holds eleven view
 * references fixed at construction and two bindable variables, a click listener and a
 * RecommendSubject. Its static factories either inflate the activity_recommend_subject_detail
 * layout or bind a view that is already inflated. Every factory passes through ViewDataBinding's
 * inflate or bind routine with that layout id, and the subclass produced there fills the view
 * fields and implements both setters. The getters only read the stored fields; values change
 * through the setters so the subclass can mark them dirty and schedule a rebind.
 */
package com.hihonor.servicecardcenter.feature.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.hihonor.servicecardcenter.NoticeView2;
import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject;
import com.hihonor.servicecardcenter.feature.subject.presentation.ui.weiget.SpringBackLayout;
import com.hihonor.servicecenter.feature_subject.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ActivityRecommendSubjectDetailBinding
  extends ViewDataBinding
{
  /**
   * Read through getClickListener and written by the subclass's setClickListener. When it is null,
   * back-button clicks do nothing, because the click callback checks for null first.
   */
  @Bindable
  public View.OnClickListener mClickListener;
  
  /**
   * Source of the header title and cover picture. When it is null, both views are given null on
   * the next binding pass.
   */
  @Bindable
  public RecommendSubject mSubject;
  
  public final ConstraintLayout clCoverContainerFade;
  
  public final LinearLayout hnBlurBottom;
  
  public final HwImageView ivBack;
  
  public final HwImageView ivHeaderPicFade;
  
  public final LinearLayout llToolbarContainer;
  
  public final NoticeView2 noticeView;
  
  public final HwRecyclerView rvSubjectContent;
  
  public final SpringBackLayout springBackView;
  
  public final HwTextView tvTitle;
  
  public final View vTopSpacingHeaderPicFade;
  
  /**
   * Wraps a ViewStub, so the suspended bar's views and its nested binding exist only after the
   * stub is inflated; until then getBinding returns null.
   */
  public final ViewStubProxy vbSuspendedCardHorizontalBar;
  
  /**
   * Arguments are assigned purely by position, so a subclass must pass the views in exactly this
   * order. The int goes to ViewDataBinding as the number of local observable fields.
   */
  public ActivityRecommendSubjectDetailBinding(Object paramObject, View paramView, int paramInt, ConstraintLayout paramConstraintLayout, LinearLayout paramLinearLayout1, HwImageView paramHwImageView1, HwImageView paramHwImageView2, LinearLayout paramLinearLayout2, NoticeView2 paramNoticeView2, HwRecyclerView paramHwRecyclerView, SpringBackLayout paramSpringBackLayout, HwTextView paramHwTextView, View paramView2, ViewStubProxy paramViewStubProxy)
  {
    super(paramObject, paramView, paramInt);
    this.clCoverContainerFade = paramConstraintLayout;
    this.hnBlurBottom = paramLinearLayout1;
    this.ivBack = paramHwImageView1;
    this.ivHeaderPicFade = paramHwImageView2;
    this.llToolbarContainer = paramLinearLayout2;
    this.noticeView = paramNoticeView2;
    this.rvSubjectContent = paramHwRecyclerView;
    this.springBackView = paramSpringBackLayout;
    this.tvTitle = paramHwTextView;
    this.vTopSpacingHeaderPicFade = paramView2;
    this.vbSuspendedCardHorizontalBar = paramViewStubProxy;
  }
  
  public static ActivityRecommendSubjectDetailBinding bind(View paramView)
  {
    // Uses the application-wide default component, which is null unless one has been set.
    return bind(paramView, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityRecommendSubjectDetailBinding bind(View paramView, Object paramObject)
  {
    // The untyped component argument is passed through to ViewDataBinding's bind with this layout
    // id, and the result is cast to this type.
    return (ActivityRecommendSubjectDetailBinding)bind(paramObject, paramView, R.layout.activity_recommend_subject_detail);
  }
  
  public static ActivityRecommendSubjectDetailBinding inflate(LayoutInflater paramLayoutInflater)
  {
    return inflate(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static ActivityRecommendSubjectDetailBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    // When the boolean is true, the inflated root is attached to the given parent; otherwise the
    // parent only supplies layout parameters.
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityRecommendSubjectDetailBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject)
  {
    return (ActivityRecommendSubjectDetailBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.activity_recommend_subject_detail, paramViewGroup, paramBoolean, paramObject);
  }
  
  @Deprecated
  public static ActivityRecommendSubjectDetailBinding inflate(LayoutInflater paramLayoutInflater, Object paramObject)
  {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return (ActivityRecommendSubjectDetailBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.activity_recommend_subject_detail, null, false, paramObject);
  }
  
  public View.OnClickListener getClickListener()
  {
    return this.mClickListener;
  }
  
  public RecommendSubject getSubject()
  {
    return this.mSubject;
  }
  
  /**
   * Implementations must store the listener, mark it dirty and request a rebind. Assigning the
   * public field directly schedules nothing.
   */
  public abstract void setClickListener(View.OnClickListener paramOnClickListener);
  
  /**
   * Implementations must store the subject, set its dirty bit and request a rebind so the title
   * and cover picture follow it.
   */
  public abstract void setSubject(RecommendSubject paramRecommendSubject);
}
