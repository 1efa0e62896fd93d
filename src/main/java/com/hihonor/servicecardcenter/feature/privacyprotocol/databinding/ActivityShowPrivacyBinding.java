/*
 * Declares the binding for activity_show_privacy. It exposes the notice view and the web view and
 * holds a ServiceCenterViewModel variable that the subclass observes and binds. Every inflate and
 * bind overload resolves to the same layout resource; they differ only in parent, attach flag and
 * binding component.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecenter.feature_privacy_protocol.R;

import unnamed.ServiceCenterViewModel;

public abstract class ActivityShowPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final NoticeView noticeView;

  @NonNull
  public final WebView webView;

  /**
   * This is null until the subclass's setViewModel stores it. The subclass also marks it dirty and
   * requests a rebind there.
   */
  @Bindable
  public ServiceCenterViewModel mViewModel;

  /**
   * _localFieldCount is how many LiveData slots the subclass observes. The two views come from the
   * inflated layout.
   */
  public ActivityShowPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoticeView noticeView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeView = noticeView;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable ServiceCenterViewModel viewModel);

  @Nullable
  public ServiceCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShowPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and then delegates to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters.
    return ViewDataBinding.<ActivityShowPrivacyBinding>inflateInternal(inflater, R.layout.activity_show_privacy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityShowPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShowPrivacyBinding>inflateInternal(inflater, R.layout.activity_show_privacy, null, false, component);
  }

  public static ActivityShowPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated from activity_show_privacy, rather than inflating a
    // new one.
    return (ActivityShowPrivacyBinding)bind(component, view, R.layout.activity_show_privacy);
  }
}
