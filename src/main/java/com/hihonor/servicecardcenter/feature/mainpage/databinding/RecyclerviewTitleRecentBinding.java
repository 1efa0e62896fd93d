/*
 * Declares the data-binding class for the recyclerview_title_recent layout. It keeps the titleLeft
 * text view and the bindable mTitle, and leaves setTitle to a subclass that pushes the title into
 * the view. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class RecyclerviewTitleRecentBinding extends ViewDataBinding {
  @NonNull
  public final HwTextView titleLeft;

  @Bindable
  public String mTitle;

  public RecyclerviewTitleRecentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HwTextView titleLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLeft = titleLeft;
  }

  /**
   * The implementation stores the value in mTitle and schedules a rebind so titleLeft shows it.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static RecyclerviewTitleRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewTitleRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewTitleRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewTitleRecentBinding>inflateInternal(inflater, R.layout.recyclerview_title_recent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerviewTitleRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Like the other deprecated overload, but with no parent and no attachment.
    return ViewDataBinding.<RecyclerviewTitleRecentBinding>inflateInternal(inflater, R.layout.recyclerview_title_recent, null, false, component);
  }

  public static RecyclerviewTitleRecentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewTitleRecentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from recyclerview_title_recent, the layout id passed
    // to the lookup.
    return (RecyclerviewTitleRecentBinding)bind(component, view, R.layout.recyclerview_title_recent);
  }
}
