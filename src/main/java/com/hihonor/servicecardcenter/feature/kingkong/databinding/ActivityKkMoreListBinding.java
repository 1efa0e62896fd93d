/*
 * Exposes the views of the activity_kk_more_list layout as typed, non-null fields and holds two
 * bindable values, a category name string and a click listener, whose setters are left to a
 * concrete subclass. The static inflate methods build a fresh view tree from that layout, while
 * bind wraps a tree already inflated from it. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated forms that take one. The constructor receives each view
 * already found by the caller and only stores it, after handing the root and local field count to
 * ViewDataBinding.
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
import com.hihonor.servicecenter.feature_kingkong.R;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ActivityKkMoreListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final LinearLayout llToolbarContainer;

  @NonNull
  public final NoticeView noticeView;

  @NonNull
  public final HwRecyclerView rvFastAppMore;

  @NonNull
  public final HwTextView tvCategoryName;

  /**
   * Read back by getCategoryName and written by the subclass's setter; assigning the public field
   * directly bypasses whatever that setter does.
   */
  @Bindable
  public String mCategoryName;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Views arrive in alphabetical field order, not layout order, so a subclass must cast and pass
   * each one in that same position.
   */
  public ActivityKkMoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, LinearLayout llToolbarContainer, NoticeView noticeView,
      HwRecyclerView rvFastAppMore, HwTextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.llToolbarContainer = llToolbarContainer;
    this.noticeView = noticeView;
    this.rvFastAppMore = rvFastAppMore;
    this.tvCategoryName = tvCategoryName;
  }

  public abstract void setCategoryName(@Nullable String categoryName);

  @Nullable
  public String getCategoryName() {
    return mCategoryName;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityKkMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKkMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKkMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKkMoreListBinding>inflateInternal(inflater, R.layout.activity_kk_more_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityKkMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree that the caller must add to a
    // parent itself.
    return ViewDataBinding.<ActivityKkMoreListBinding>inflateInternal(inflater, R.layout.activity_kk_more_list, null, false, component);
  }

  /**
   * Expects a view inflated from activity_kk_more_list; the cast assumes ViewDataBinding.bind
   * returns a binding for that layout.
   */
  public static ActivityKkMoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKkMoreListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKkMoreListBinding)bind(component, view, R.layout.activity_kk_more_list);
  }
}
