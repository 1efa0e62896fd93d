/*
 * Binding surface for the item_recommend_card_list_content layout. It exposes a single
 * RecyclerView and declares no bindable variables. Its static factories either inflate the layout
 * or bind an already inflated view, passing through ViewDataBinding with this layout id.
 */
package com.hihonor.servicecardcenter.feature.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecenter.feature_subject.R;

public abstract class ItemRecommendCardListContentBinding
  extends ViewDataBinding
{
  /**
   * The only view exposed. Nothing in the binding sets its contents, so callers configure it
   * directly.
   */
  public final RecyclerView rvCardList;
  
  /**
   * The int goes to ViewDataBinding as the number of local observable fields.
   */
  public ItemRecommendCardListContentBinding(Object paramObject, View paramView, int paramInt, RecyclerView paramRecyclerView)
  {
    super(paramObject, paramView, paramInt);
    this.rvCardList = paramRecyclerView;
  }
  
  public static ItemRecommendCardListContentBinding bind(View paramView)
  {
    // Uses the default component, which is null unless one has been set.
    return bind(paramView, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ItemRecommendCardListContentBinding bind(View paramView, Object paramObject)
  {
    return (ItemRecommendCardListContentBinding)bind(paramObject, paramView, R.layout.item_recommend_card_list_content);
  }
  
  public static ItemRecommendCardListContentBinding inflate(LayoutInflater paramLayoutInflater)
  {
    return inflate(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static ItemRecommendCardListContentBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    // When the boolean is true, the inflated root is attached to the given parent.
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ItemRecommendCardListContentBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject)
  {
    return (ItemRecommendCardListContentBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.item_recommend_card_list_content, paramViewGroup, paramBoolean, paramObject);
  }
  
  @Deprecated
  public static ItemRecommendCardListContentBinding inflate(LayoutInflater paramLayoutInflater, Object paramObject)
  {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return (ItemRecommendCardListContentBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.item_recommend_card_list_content, null, false, paramObject);
  }
}
