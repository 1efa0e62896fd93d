/*
 * Binds the normal_ad_s_card_item_layout layout, a LinearLayout that holds two sub-layouts. Each
 * sub-layout is wrapped by its own binding class. inflate always inflates without attaching, adds
 * the root to the parent itself when asked, and then calls bind. bind looks up each sub-layout by
 * id, and the first one that cannot be found produces a NullPointerException naming that id's
 * resource.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.servicecenter.feature_mainpage.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NormalAdSCardItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the child found under end_layout via HomePageAdCardItemLayoutBinding.bind.
   */
  @NonNull
  public final HomePageAdCardItemLayoutBinding endLayout;

  @NonNull
  public final HomePageDefaultCardItemLayoutBinding startLayout;

  private NormalAdSCardItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HomePageAdCardItemLayoutBinding endLayout,
      @NonNull HomePageDefaultCardItemLayoutBinding startLayout) {
    this.rootView = rootView;
    this.endLayout = endLayout;
    this.startLayout = startLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalAdSCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated stand-alone, so attaching is impossible and false is
    // passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalAdSCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so its layout params apply to the root, but attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.normal_ad_s_card_item_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalAdSCardItemLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below instead of
    // returning.
    missingId: {
      id = R.id.end_layout;
      View endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }
      // The child view is found before its binding is built; if startLayout is then missing, this
      // binding is simply dropped.
      HomePageAdCardItemLayoutBinding binding_endLayout = HomePageAdCardItemLayoutBinding.bind(endLayout);

      id = R.id.start_layout;
      View startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }
      HomePageDefaultCardItemLayoutBinding binding_startLayout = HomePageDefaultCardItemLayoutBinding.bind(startLayout);

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new NormalAdSCardItemLayoutBinding((LinearLayout) rootView, binding_endLayout,
          binding_startLayout);
    }
    // Converts the numeric id into its resource name, so the message shows something like the
    // package, type and name of the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
