/*
 * Holds typed references to the seven views of the game_video_bottom layout and offers static
 * factories that inflate it or attach to an existing view of it. All inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.game_video_bottom, and the bind overloads go
 * through the inherited static bind with the same id. Overloads that take no component supply
 * DataBindingUtil.getDefaultComponent(); the component-taking ones are marked deprecated. The
 * constructor only stores the views it is handed.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_small_game.R;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class GameVideoBottomBinding extends ViewDataBinding {
    @NonNull
    public final HwButton btnOpen;
    @NonNull
    public final HwImageView ivLogo;
    @NonNull
    public final LinearLayout llTextContainer;
    @NonNull
    public final HwTextView tvCategory;
    @NonNull
    public final HwTextView tvDesc;
    @NonNull
    public final HwTextView tvTitle;
    /**
     * The implementation passes the layout's root view, slot 0, into this field.
     */
    @NonNull
    public final ConstraintLayout wxGameBottomContainer;

    /**
     * _localFieldCount is passed through unchanged; the implementation gives 0, so no observer
     * slots are needed.
     */
    public GameVideoBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HwButton btnOpen,
        HwImageView ivLogo,
        LinearLayout llTextContainer,
        HwTextView tvCategory,
        HwTextView tvDesc,
        HwTextView tvTitle,
        ConstraintLayout wxGameBottomContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOpen = btnOpen;
        this.ivLogo = ivLogo;
        this.llTextContainer = llTextContainer;
        this.tvCategory = tvCategory;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.wxGameBottomContainer = wxGameBottomContainer;
    }

    @NonNull
    public static GameVideoBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GameVideoBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false leaves the view detached and without container
        // layout params.
        return (GameVideoBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.game_video_bottom, null, false, bindingComponent);
    }

    @NonNull
    public static GameVideoBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component for the given parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GameVideoBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only provides layout params and the caller must add the
        // view.
        return (GameVideoBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.game_video_bottom, root, attachToRoot, bindingComponent);
    }

    public static GameVideoBottomBinding bind(@NonNull View view) {
        // Wraps a view already inflated from game_video_bottom, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameVideoBottomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets data binding pick the binding class matching this view.
        return (GameVideoBottomBinding)bind(bindingComponent, view, R.layout.game_video_bottom);
    }
}
