/*
 * Binding surface for the recommend-list fragment layout. It holds four view references (a root
 * frame, a nested-scroll parent, a notice view and a RecyclerView) and two bindable variables: a
 * LiveData<Integer> notice state and a SubjectViewModel. The static factories inflate
 * fragment_recommend_list or bind an existing view through ViewDataBinding, and the subclass they
 * produce implements the setters. The notice view follows the LiveData only when the value is set
 * through setNoticeViewState, not by writing the field.
 */
package com.hihonor.servicecardcenter.feature.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.base.weiget.CustomerNestScrollParent;
import com.hihonor.servicecenter.feature_subject.R;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import unnamed.SubjectViewModel;

public abstract class FragmentRecommendListBinding
  extends ViewDataBinding
{
  /**
   * Only a LiveData set through setNoticeViewState is observed; its Integer value is what drives
   * the notice view.
   */
  @Bindable
  public LiveData<Integer> mNoticeViewState;
  
  /**
   * Held for the layout; the getter just returns the stored reference.
   */
  @Bindable
  public SubjectViewModel mViewModel;
  
  public final FrameLayout flRoot;
  
  public final CustomerNestScrollParent nestScrollParent;
  
  public final NoticeView noticeView;
  
  public final HwRecyclerView rvSubject;
  
  /**
   * Views are assigned by position. The int goes to ViewDataBinding as the number of local
   * observable fields, and the subclass passes 1 for the LiveData.
   */
  public FragmentRecommendListBinding(Object paramObject, View paramView, int paramInt, FrameLayout paramFrameLayout, CustomerNestScrollParent paramCustomerNestScrollParent, NoticeView paramNoticeView, HwRecyclerView paramHwRecyclerView)
  {
    super(paramObject, paramView, paramInt);
    this.flRoot = paramFrameLayout;
    this.nestScrollParent = paramCustomerNestScrollParent;
    this.noticeView = paramNoticeView;
    this.rvSubject = paramHwRecyclerView;
  }
  
  public static FragmentRecommendListBinding bind(View paramView)
  {
    // Uses the default component, which is null unless one has been set application-wide.
    return bind(paramView, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static FragmentRecommendListBinding bind(View paramView, Object paramObject)
  {
    return (FragmentRecommendListBinding)bind(paramObject, paramView, R.layout.fragment_recommend_list);
  }
  
  public static FragmentRecommendListBinding inflate(LayoutInflater paramLayoutInflater)
  {
    return inflate(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static FragmentRecommendListBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    // When the boolean is true, the inflated root is attached to the given parent.
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static FragmentRecommendListBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject)
  {
    return (FragmentRecommendListBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.fragment_recommend_list, paramViewGroup, paramBoolean, paramObject);
  }
  
  @Deprecated
  public static FragmentRecommendListBinding inflate(LayoutInflater paramLayoutInflater, Object paramObject)
  {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return (FragmentRecommendListBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.fragment_recommend_list, null, false, paramObject);
  }
  
  public LiveData<Integer> getNoticeViewState()
  {
    return this.mNoticeViewState;
  }
  
  public SubjectViewModel getViewModel()
  {
    return this.mViewModel;
  }
  
  /**
   * Implementations must register the LiveData for observation so that later value changes trigger
   * a rebind.
   */
  public abstract void setNoticeViewState(LiveData<Integer> paramLiveData);
  
  public abstract void setViewModel(SubjectViewModel paramRecommendListViewModel);
}
