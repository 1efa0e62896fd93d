package com.hihonor.servicecardcenter.feature.privacyprotocol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_privacy_protocol.R;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

/**
 * Binding for privacy_change_dialog_content: the four views with ids, no variables.
 */
public abstract class PrivacyChangeDialogContentBinding extends ViewDataBinding {
  @NonNull
  public final HwTextView changeNoticeContentAbstract;
  @NonNull
  public final HwTextView changeNoticeContentConclusion;
  @NonNull
  public final HwRecyclerView changeNoticeRecyclerView;
  @NonNull
  public final HwTextView cnTitle;

  public PrivacyChangeDialogContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HwTextView changeNoticeContentAbstract, HwTextView changeNoticeContentConclusion,
      HwRecyclerView changeNoticeRecyclerView, HwTextView cnTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeNoticeContentAbstract = changeNoticeContentAbstract;
    this.changeNoticeContentConclusion = changeNoticeContentConclusion;
    this.changeNoticeRecyclerView = changeNoticeRecyclerView;
    this.cnTitle = cnTitle;
  }

  @NonNull
  public static PrivacyChangeDialogContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PrivacyChangeDialogContentBinding>inflateInternal(inflater, R.layout.privacy_change_dialog_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PrivacyChangeDialogContentBinding bind(@NonNull View view) {
    return (PrivacyChangeDialogContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.privacy_change_dialog_content);
  }
}
