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
import unnamed.PresetPermission;

/**
 * Binding for adapter_preset_permisson_item: the presetPermission variable only; the views are tagged, not given ids.
 */
public abstract class AdapterPresetPermissonItemBinding extends ViewDataBinding {
  @Bindable
  public PresetPermission mPresetPermission;

  public AdapterPresetPermissonItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresetPermission(@Nullable PresetPermission presetPermission);

  @Nullable
  public PresetPermission getPresetPermission() {
    return mPresetPermission;
  }

  @NonNull
  public static AdapterPresetPermissonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AdapterPresetPermissonItemBinding>inflateInternal(inflater, R.layout.adapter_preset_permisson_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterPresetPermissonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<AdapterPresetPermissonItemBinding>inflateInternal(inflater, R.layout.adapter_preset_permisson_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterPresetPermissonItemBinding bind(@NonNull View view) {
    return (AdapterPresetPermissonItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_preset_permisson_item);
  }
}
