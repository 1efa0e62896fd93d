/*
 * Holds references to the progress bar and state text of the load-more footer. It also provides
 * the inflate and bind entry points for R.layout.item_load_more_footer. Every inflate overload
 * ends in inflateInternal, and the bind overloads wrap a footer view that is already inflated. The
 * layout declares no variables, so the class exposes only the two views.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.android.widget.HwTextView;
import com.hihonor.servicecenter.feature_card_shelf.R;
import com.hihonor.uikit.hwprogressbar.widget.HwProgressBar;

public abstract class ItemLoadMoreFooterBinding extends ViewDataBinding {

  @NonNull
  public final HwProgressBar pbLoading;

  @NonNull
  public final HwTextView tvState;

  /**
   * The subclass passes zero for _localFieldCount because the footer observes no fields.
   */
  public ItemLoadMoreFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HwProgressBar pbLoading, HwTextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
    this.tvState = tvState;
  }

  @NonNull
  public static ItemLoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every three-argument caller shares one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One of only two places that choose the layout resource; this one handles the parent and
    // attach arguments.
    return ViewDataBinding.<ItemLoadMoreFooterBinding>inflateInternal(inflater, R.layout.item_load_more_footer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLoadMoreFooterBinding>inflateInternal(inflater, R.layout.item_load_more_footer, null, false, component);
  }

  public static ItemLoadMoreFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoadMoreFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_load_more_footer layout.
    return (ItemLoadMoreFooterBinding)bind(component, view, R.layout.item_load_more_footer);
  }
}
