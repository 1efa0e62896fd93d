/*
 * Gives typed access to the video variant of a game item layout: a player view, a top container
 * and a nested bottom-section binding, all under an exposure-tracking root. bind checks the three
 * required children in order, returns at the first point where all are present, and otherwise
 * throws naming the first missing id. The inflate overloads inflate category_wx_game_video_item
 * and pass the root to bind.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hihonor.servicecardcenter.player.view.PlayerView;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout;
import com.hihonor.servicecenter.feature_mainpage.R;

import unnamed.RootViewProvider;

public final class CategoryWxGameVideoItemBinding implements RootViewProvider {

    @NonNull
    private final ExposureFrameLayout rootView;

    @NonNull
    public final PlayerView customPlayer;

    /**
     * The same instance as rootView, since bind casts the root once and passes it twice.
     */
    @NonNull
    public final ExposureFrameLayout rootContainer;

    @NonNull
    public final ConstraintLayout topContainer;

    /**
     * Created by WxGameBottomBinding.bind on the bottom container, so callers reach that section's
     * views through this object.
     */
    @NonNull
    public final WxGameBottomBinding wxGameBottomContainer;

    private CategoryWxGameVideoItemBinding(@NonNull ExposureFrameLayout rootView,
                                           @NonNull PlayerView customPlayer,
                                           @NonNull ExposureFrameLayout rootContainer,
                                           @NonNull ConstraintLayout topContainer,
                                           @NonNull WxGameBottomBinding wxGameBottomContainer) {
        this.rootView = rootView;
        this.customPlayer = customPlayer;
        this.rootContainer = rootContainer;
        this.topContainer = topContainer;
        this.wxGameBottomContainer = wxGameBottomContainer;
    }

    @Override
    @NonNull
    public ExposureFrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CategoryWxGameVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryWxGameVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view; addView does it when attachToParent is true, and
        // that path needs a non-null parent.
        View root = inflater.inflate(R.layout.category_wx_game_video_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryWxGameVideoItemBinding bind(@NonNull View rootView) {
        // Records the id of the first missing view so the message below can name it.
        int id;
        // The lookup result is cast before the null check. A null result passes the cast and is
        // caught by the check; a non-null view of the wrong type throws a ClassCastException here.
        PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, R.id.custom_player);
        if (playerView != null) {
            // The root is cast only after the player is found. For example, a layout without
            // custom_player reports that id before any check on the root's type.
            ExposureFrameLayout exposureFrameLayout = (ExposureFrameLayout) rootView;
            View top_container = ViewBindings.findChildViewById(rootView, R.id.top_container);
            if (top_container != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) top_container;
                View wx_game_bottom_container = ViewBindings.findChildViewById(rootView, R.id.wx_game_bottom_container);
                if (wx_game_bottom_container != null) {
                    // Reached only when the player, top container and bottom container are all
                    // present, so every constructor argument is non-null.
                    return new CategoryWxGameVideoItemBinding(
                            (ExposureFrameLayout) rootView,
                            playerView,
                            exposureFrameLayout,
                            constraintLayout,
                            WxGameBottomBinding.bind(wx_game_bottom_container));
                }
                // Each else branch records the id whose lookup failed, so exactly one id reaches
                // the throw.
                id = R.id.wx_game_bottom_container;
            } else id = R.id.top_container;
        } else id = R.id.custom_player;
        // getResourceName expands the id into its resource name, so the message states which view
        // the inflated layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
