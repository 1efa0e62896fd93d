package com.hihonor.servicecardcenter.feature.privacyprotocol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_privacy_protocol.R;

/**
 * Binding for adapter_privacy_change_dialog_item: the changeNotice variable only; the views are tagged, not given ids.
 */
public abstract class AdapterPrivacyChangeDialogItemBinding extends ViewDataBinding {
  @Bindable
  public String mChangeNotice;

  public AdapterPrivacyChangeDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChangeNotice(@Nullable String changeNotice);

  @Nullable
  public String getChangeNotice() {
    return mChangeNotice;
  }

  @NonNull
  public static AdapterPrivacyChangeDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AdapterPrivacyChangeDialogItemBinding>inflateInternal(inflater, R.layout.adapter_privacy_change_dialog_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterPrivacyChangeDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<AdapterPrivacyChangeDialogItemBinding>inflateInternal(inflater, R.layout.adapter_privacy_change_dialog_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterPrivacyChangeDialogItemBinding bind(@NonNull View view) {
    return (AdapterPrivacyChangeDialogItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_privacy_change_dialog_item);
  }
}
