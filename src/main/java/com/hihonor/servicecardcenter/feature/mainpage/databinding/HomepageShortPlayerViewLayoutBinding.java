/*
 * Holds references to eight named child views of homepage_short_player_view_layout under a
 * FrameLayout root, found by id once when the binding is built. inflate creates the view tree,
 * attaches it to a parent if asked, and hands the root to bind. bind either finds every view and
 * calls the private constructor, or throws for the first one it cannot find. getRoot returns the
 * root, as RootViewProvider requires.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.RootViewProvider;

public final class HomepageShortPlayerViewLayoutBinding implements RootViewProvider {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HwImageView coverView;

  @NonNull
  public final HwProgressBar ivLoading;

  @NonNull
  public final HwImageView ivPlay;

  @NonNull
  public final FrameLayout layoutPlay;

  @NonNull
  public final TextureView playerView;

  @NonNull
  public final AspectRatioFrameLayout playerViewContainer;

  @NonNull
  public final HwTextView serviceNameText;

  @NonNull
  public final ConstraintLayout titleAndPlayLayout;

  private HomepageShortPlayerViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull HwImageView coverView, @NonNull HwProgressBar ivLoading, @NonNull HwImageView ivPlay,
      @NonNull FrameLayout layoutPlay, @NonNull TextureView playerView,
      @NonNull AspectRatioFrameLayout playerViewContainer, @NonNull HwTextView serviceNameText,
      @NonNull ConstraintLayout titleAndPlayLayout) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.ivLoading = ivLoading;
    this.ivPlay = ivPlay;
    this.layoutPlay = layoutPlay;
    this.playerView = playerView;
    this.playerViewContainer = playerViewContainer;
    this.serviceNameText = serviceNameText;
    this.titleAndPlayLayout = titleAndPlayLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageShortPlayerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageShortPlayerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the inflater returns the new root itself rather than
    // the parent. Attachment, if requested, is done by addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.homepage_short_player_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageShortPlayerViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a break names the missing view in the exception below.
    int id;
    // The lookups run in a fixed order, so when several views are absent the exception names the
    // earliest one, starting with cover_view.
    missingId: {
      id = R.id.cover_view;
      // findChildViewById searches the views below the root, not the root itself. The result is
      // assigned to the declared type without a check, so a view of another class fails here with
      // a ClassCastException.
      HwImageView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      HwProgressBar ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_play;
      HwImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.layout_play;
      FrameLayout layoutPlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlay == null) {
        break missingId;
      }

      id = R.id.player_view;
      TextureView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.player_view_container;
      AspectRatioFrameLayout playerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerViewContainer == null) {
        break missingId;
      }

      id = R.id.serviceName_text;
      HwTextView serviceNameText = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameText == null) {
        break missingId;
      }

      id = R.id.title_and_play_layout;
      ConstraintLayout titleAndPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleAndPlayLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; reaching this line means all
      // eight lookups succeeded.
      return new HomepageShortPlayerViewLayoutBinding((FrameLayout) rootView, coverView, ivLoading,
          ivPlay, layoutPlay, playerView, playerViewContainer, serviceNameText, titleAndPlayLayout);
    }
    // id still holds the last id tried, the one that failed; getResourceName turns it into
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
