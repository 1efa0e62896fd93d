/*
 * Typed view holder for activity_kk_single_list that exposes eight views, among them a back image,
 * a title, a spring-back layout, a recycler view and a bottom linear layout. It also holds two
 * bindable values, a KKSingleListViewModel and a click listener. Setters for both values are
 * abstract, while the getters return the stored fields unchanged. inflate creates a new tree from
 * the layout and bind attaches to an existing one; the overloads without a component forward
 * DataBindingUtil's default component to the deprecated forms, which call
 * ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.hihonor.servicecardcenter.feature.kingkong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.widget.SpringBackLayout;
import com.hihonor.servicecenter.feature_kingkong.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.KKSingleListViewModel;

public abstract class ActivityKkSingleListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final LinearLayout hnBlurBottom;

  @NonNull
  public final HwImageView ivBack;

  @NonNull
  public final LinearLayout llToolbarContainer;

  @NonNull
  public final NoticeView noticeView;

  @NonNull
  public final HwRecyclerView rvSubjectContent;

  @NonNull
  public final SpringBackLayout springBackView;

  @NonNull
  public final HwTextView tvTitle;

  /**
   * Returned as-is by getSingleListViewModel; stays null until a view model is set.
   */
  @Bindable
  public KKSingleListViewModel mSingleListViewModel;

  /**
   * Consulted by the subclass each time the back image is clicked; while null, those clicks do
   * nothing.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Parameters come in alphabetical field order, not layout order, so a subclass must pass each
   * cast view in that same position.
   */
  public ActivityKkSingleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, LinearLayout hnBlurBottom, HwImageView ivBack,
      LinearLayout llToolbarContainer, NoticeView noticeView, HwRecyclerView rvSubjectContent,
      SpringBackLayout springBackView, HwTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.hnBlurBottom = hnBlurBottom;
    this.ivBack = ivBack;
    this.llToolbarContainer = llToolbarContainer;
    this.noticeView = noticeView;
    this.rvSubjectContent = rvSubjectContent;
    this.springBackView = springBackView;
    this.tvTitle = tvTitle;
  }

  public abstract void setSingleListViewModel(@Nullable KKSingleListViewModel singleListViewModel);

  @Nullable
  public KKSingleListViewModel getSingleListViewModel() {
    return mSingleListViewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityKkSingleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKkSingleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKkSingleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKkSingleListBinding>inflateInternal(inflater, R.layout.activity_kk_single_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityKkSingleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActivityKkSingleListBinding>inflateInternal(inflater, R.layout.activity_kk_single_list, null, false, component);
  }

  /**
   * For a view already inflated from activity_kk_single_list; the default component is supplied.
   */
  public static ActivityKkSingleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKkSingleListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKkSingleListBinding)bind(component, view, R.layout.activity_kk_single_list);
  }
}
