/*
 * Holds the NoticeView handle and the bindable FastAppListViewModel for layout network_notice, and
 * offers static entry points to inflate or bind it. NetworkNoticeBindingImpl supplies
 * setFastAppListViewModel and the logic that feeds the model's notice data into the view.
 * getFastAppListViewModel returns only what was last stored, and the inflate or bind factories
 * pick the layout and default component.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecenter.feature_fastapp.R;

import unnamed.FastAppListViewModel;

public abstract class NetworkNoticeBinding extends ViewDataBinding {
  @NonNull
  public final NoticeView noticeView;

  /**
   * Read by the subclass on each bind; set it with setFastAppListViewModel so the view-model bit
   * and rebind follow.
   */
  @Bindable
  public FastAppListViewModel mFastAppListViewModel;

  /**
   * The subclass passes 3 for _localFieldCount, one for each LiveData it observes.
   */
  public NetworkNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoticeView noticeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeView = noticeView;
  }

  public abstract void setFastAppListViewModel(@Nullable FastAppListViewModel fastAppListViewModel);

  @Nullable
  public FastAppListViewModel getFastAppListViewModel() {
    return mFastAppListViewModel;
  }

  /**
   * attachToRoot false keeps the inflated notice out of the root, which then only lends layout
   * parameters.
   */
  @NonNull
  public static NetworkNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NetworkNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetworkNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NetworkNoticeBinding>inflateInternal(inflater, R.layout.network_notice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NetworkNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NetworkNoticeBinding>inflateInternal(inflater, R.layout.network_notice, null, false, component);
  }

  /**
   * The view must be the root of a network_notice layout for bind to build this type.
   */
  public static NetworkNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NetworkNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (NetworkNoticeBinding)bind(component, view, R.layout.network_notice);
  }
}
