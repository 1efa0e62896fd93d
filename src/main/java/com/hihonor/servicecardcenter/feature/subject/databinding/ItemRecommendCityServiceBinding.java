/*
 * Binding surface for a recommended-subject item. It holds an ExposureScaleShadowLayout, a cover
 * image, a FrameLayout, and two text views for the title and subtitle, plus one bindable
 * RecommendSubject. Static factories inflate item_recommend_city_service or bind an existing view
 * through ViewDataBinding, and the resulting subclass implements setSubject. The views are fixed
 * at construction, while the subject can change through setSubject.
 */
package com.hihonor.servicecardcenter.feature.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.android.widget.HwTextView;
import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject;
import com.hihonor.servicecardcenter.feature.subject.presentation.ui.weiget.ExposureScaleShadowLayout;
import com.hihonor.servicecenter.feature_subject.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

public abstract class ItemRecommendCityServiceBinding
  extends ViewDataBinding
{
  /**
   * Changes meant to reach the views must go through setSubject, because assigning the field
   * directly schedules nothing.
   */
  @Bindable
  public RecommendSubject mSubject;
  
  public final ExposureScaleShadowLayout exposureScaleShadowRoot;
  
  public final HwImageView ivCoverPic;
  
  public final FrameLayout recommendFrameLayout;
  
  /**
   * Both text views use the HwTextView from com.hihonor.android.widget, not the uikit package that
   * the image view comes from.
   */
  public final HwTextView tvSubjectSubTitle;
  
  public final HwTextView tvSubjectTitle;
  
  /**
   * Views are assigned by position, so a subclass must pass them in this order. The int is the
   * number of local observable fields.
   */
  public ItemRecommendCityServiceBinding(Object paramObject, View paramView, int paramInt, ExposureScaleShadowLayout paramExposureScaleShadowLayout, HwImageView paramHwImageView, FrameLayout paramFrameLayout, HwTextView paramHwTextView1, HwTextView paramHwTextView2)
  {
    super(paramObject, paramView, paramInt);
    this.exposureScaleShadowRoot = paramExposureScaleShadowLayout;
    this.ivCoverPic = paramHwImageView;
    this.recommendFrameLayout = paramFrameLayout;
    this.tvSubjectSubTitle = paramHwTextView1;
    this.tvSubjectTitle = paramHwTextView2;
  }
  
  public static ItemRecommendCityServiceBinding bind(View paramView)
  {
    // Uses the default component, which is null unless one has been set.
    return bind(paramView, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ItemRecommendCityServiceBinding bind(View paramView, Object paramObject)
  {
    return (ItemRecommendCityServiceBinding)bind(paramObject, paramView, R.layout.item_recommend_city_service);
  }
  
  public static ItemRecommendCityServiceBinding inflate(LayoutInflater paramLayoutInflater)
  {
    return inflate(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static ItemRecommendCityServiceBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    // When the boolean is true, the inflated root is attached to the given parent.
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ItemRecommendCityServiceBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject)
  {
    return (ItemRecommendCityServiceBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.item_recommend_city_service, paramViewGroup, paramBoolean, paramObject);
  }
  
  @Deprecated
  public static ItemRecommendCityServiceBinding inflate(LayoutInflater paramLayoutInflater, Object paramObject)
  {
    // No parent is given, so the root gets no layout parameters from a container.
    return (ItemRecommendCityServiceBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.item_recommend_city_service, null, false, paramObject);
  }
  
  public RecommendSubject getSubject()
  {
    return this.mSubject;
  }
  
  /**
   * Implementations must store the subject and request a rebind so the cover and texts show it.
   */
  public abstract void setSubject(RecommendSubject paramRecommendSubject);
}
