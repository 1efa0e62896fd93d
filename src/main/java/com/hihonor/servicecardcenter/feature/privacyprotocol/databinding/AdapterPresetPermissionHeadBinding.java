/*
 * Declares the binding for adapter_preset_permission_head. It exposes no views as fields and holds
 * a single PresetPermission variable that subclasses set. Every inflate and bind overload resolves
 * to the same layout resource; they differ only in parent, attach flag and binding component.
 */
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

public abstract class AdapterPresetPermissionHeadBinding extends ViewDataBinding {
  /**
   * This is null until a subclass's setPresetPermission stores a value. getPresetPermission
   * returns it unchanged.
   */
  @Bindable
  public PresetPermission mPresetPermission;

  /**
   * No view fields are passed because this layout exposes none. Only the local field count reaches
   * the base class.
   */
  public AdapterPresetPermissionHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresetPermission(@Nullable PresetPermission presetPermission);

  @Nullable
  public PresetPermission getPresetPermission() {
    return mPresetPermission;
  }

  @NonNull
  public static AdapterPresetPermissionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component and delegates to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterPresetPermissionHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPresetPermissionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent supplies only layout parameters.
    return ViewDataBinding.<AdapterPresetPermissionHeadBinding>inflateInternal(inflater, R.layout.adapter_preset_permission_head, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterPresetPermissionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no parent layout parameters.
    return ViewDataBinding.<AdapterPresetPermissionHeadBinding>inflateInternal(inflater, R.layout.adapter_preset_permission_head, null, false, component);
  }

  public static AdapterPresetPermissionHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPresetPermissionHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that is already inflated from adapter_preset_permission_head, without
    // inflating.
    return (AdapterPresetPermissionHeadBinding)bind(component, view, R.layout.adapter_preset_permission_head);
  }
}
