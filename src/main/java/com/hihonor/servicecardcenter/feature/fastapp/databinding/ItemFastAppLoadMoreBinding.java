/*
 * Declares the load-more item views of item_fast_app_load_more (a root LinearLayout, an
 * HwProgressBar and a state HwTextView), with static entry points to inflate or bind that layout.
 * Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those call ViewDataBinding's inflateInternal or bind with the layout id.
 */
package com.hihonor.servicecardcenter.feature.fastapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.android.widget.HwTextView;
import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.uikit.hwprogressbar.widget.HwProgressBar;

public abstract class ItemFastAppLoadMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRealRoot;

  @NonNull
  public final HwProgressBar pbLoading;

  /**
   * Its HwTextView type is imported from a different package than the HwTextView used by the other
   * bindings in these files.
   */
  @NonNull
  public final HwTextView tvState;

  /**
   * Parameters follow field order and are stored as given.
   */
  public ItemFastAppLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRealRoot, HwProgressBar pbLoading, HwTextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRealRoot = llRealRoot;
    this.pbLoading = pbLoading;
    this.tvState = tvState;
  }

  @NonNull
  public static ItemFastAppLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, since the component overload passes a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFastAppLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFastAppLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFastAppLoadMoreBinding>inflateInternal(inflater, R.layout.item_fast_app_load_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFastAppLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFastAppLoadMoreBinding>inflateInternal(inflater, R.layout.item_fast_app_load_more, null, false, component);
  }

  public static ItemFastAppLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFastAppLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind with this layout id, and casts the result to this
    // type.
    return (ItemFastAppLoadMoreBinding)bind(component, view, R.layout.item_fast_app_load_more);
  }
}
