/*
 * Declares the data-binding holder for fragment_recommend_category, which exposes four views: a
 * RecommendCategoryRecyclerView, the root FrameLayout, a CustomerNestScrollParent and a
 * NoticeView. Each static factory passes this layout id to inflateInternal or the base bind,
 * adding DataBindingUtil's default component when the caller gives none. The object returned is
 * the concrete subclass registered for the layout.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.base.weiget.CustomerNestScrollParent;
import com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.RecommendCategoryRecyclerView;
import com.hihonor.servicecenter.feature_mainpage.R;

public abstract class FragmentRecommendCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecommendCategoryRecyclerView mainpageRecyclerview;

  @NonNull
  public final FrameLayout mainpageRecyclerviewParent;

  @NonNull
  public final CustomerNestScrollParent nestScrollParent;

  @NonNull
  public final NoticeView noticeView;

  /**
   * The subclass pulls these views from its mapped array and passes them in this parameter order.
   * Any reordering here must be mirrored in that call.
   */
  public FragmentRecommendCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecommendCategoryRecyclerView mainpageRecyclerview,
      FrameLayout mainpageRecyclerviewParent, CustomerNestScrollParent nestScrollParent,
      NoticeView noticeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainpageRecyclerview = mainpageRecyclerview;
    this.mainpageRecyclerviewParent = mainpageRecyclerviewParent;
    this.nestScrollParent = nestScrollParent;
    this.noticeView = noticeView;
  }

  @NonNull
  public static FragmentRecommendCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root. If it is false, root is used
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendCategoryBinding>inflateInternal(inflater, R.layout.fragment_recommend_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a detached tree with no layout parameters from a container.
    return ViewDataBinding.<FragmentRecommendCategoryBinding>inflateInternal(inflater, R.layout.fragment_recommend_category, null, false, component);
  }

  public static FragmentRecommendCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_recommend_category.
    return (FragmentRecommendCategoryBinding)bind(component, view, R.layout.fragment_recommend_category);
  }
}
