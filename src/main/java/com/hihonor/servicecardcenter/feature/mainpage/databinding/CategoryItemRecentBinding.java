/*
 * View binding, not data binding, for the category_item_recent layout, whose root must be a
 * FrameLayout. Every inflate path inflates without attaching, optionally adds the root to the
 * parent, and then calls bind. bind looks up each required child by id and builds the binding from
 * them, or throws naming the first id it could not find. getRoot returns the root view that bind
 * received.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.servicecardcenter.commonui.recent.widget.RecentServicesGroupFrameLayout;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.RootViewProvider;

public final class CategoryItemRecentBinding implements RootViewProvider {
  /**
   * The root view exposed through getRoot; it is the same object as flRootContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExposureLinearLayout categoryContainer;

  @NonNull
  public final RecentServicesGroupFrameLayout flRecentServiceGroups;

  @NonNull
  public final FrameLayout flRootContainer;

  @NonNull
  public final HwImageView ivIntroduceIcon;

  @NonNull
  public final LinearLayout llRecentContainer;

  @NonNull
  public final HwTextView tvCategoryName;

  @NonNull
  public final HwTextView tvMore;

  private CategoryItemRecentBinding(@NonNull FrameLayout rootView,
      @NonNull ExposureLinearLayout categoryContainer,
      @NonNull RecentServicesGroupFrameLayout flRecentServiceGroups,
      @NonNull FrameLayout flRootContainer, @NonNull HwImageView ivIntroduceIcon,
      @NonNull LinearLayout llRecentContainer, @NonNull HwTextView tvCategoryName,
      @NonNull HwTextView tvMore) {
    this.rootView = rootView;
    this.categoryContainer = categoryContainer;
    this.flRecentServiceGroups = flRecentServiceGroups;
    this.flRootContainer = flRootContainer;
    this.ivIntroduceIcon = ivIntroduceIcon;
    this.llRecentContainer = llRecentContainer;
    this.tvCategoryName = tvCategoryName;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs; attachment is done separately below.
    View root = inflater.inflate(R.layout.category_item_recent, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemRecentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is assigned before every lookup so that, after a break, it still holds the id that
      // failed.
      id = R.id.category_container;
      ExposureLinearLayout categoryContainer = (ExposureLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.id.fl_recent_service_groups;
      RecentServicesGroupFrameLayout flRecentServiceGroups = (RecentServicesGroupFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRecentServiceGroups == null) {
        break missingId;
      }

      // flRootContainer is the root view itself, cast rather than searched for, so a root that is
      // not a FrameLayout throws a ClassCastException here.
      FrameLayout flRootContainer = (FrameLayout) rootView;

      id = R.id.iv_introduce_icon;
      HwImageView ivIntroduceIcon = (HwImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIntroduceIcon == null) {
        break missingId;
      }

      id = R.id.ll_recent_container;
      LinearLayout llRecentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRecentContainer == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      HwTextView tvCategoryName = (HwTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_more;
      HwTextView tvMore = (HwTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new CategoryItemRecentBinding((FrameLayout) rootView, categoryContainer,
          flRecentServiceGroups, flRootContainer, ivIntroduceIcon, llRecentContainer, tvCategoryName,
          tvMore);
    }
    // Reached only through a break. For example, if tv_more is absent, id is R.id.tv_more, and
    // getResourceName yields its full name in package:type/entry form, which the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
