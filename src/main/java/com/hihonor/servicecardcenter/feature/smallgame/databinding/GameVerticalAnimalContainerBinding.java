/*
 * Declares typed handles for the views of the game_vertical_animal_container layout and the static
 * entry points that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view already
 * inflated from it. Overloads without a component fill in DataBindingUtil's default one. A
 * concrete subclass resolves the views and passes them through the constructor, which only stores
 * them.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_small_game.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class GameVerticalAnimalContainerBinding extends ViewDataBinding {
    @NonNull
    public final HwTextView btOpen;
    @NonNull
    public final FrameLayout flPollingContainer;
    /**
     * Both polling includes use the listing variant of the game info binding, not the grid variant
     * used by the horizontal container.
     */
    @NonNull
    public final IncludeItemListingGameInfoBinding pollingBackgroundRoot;
    @NonNull
    public final IncludeItemListingGameInfoBinding pollingForegroundRoot;
    @NonNull
    public final View vDivider;

    /**
     * Each field is final and set once here; the local field count goes to ViewDataBinding, which
     * sizes its observer slots from it.
     */
    public GameVerticalAnimalContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HwTextView btOpen,
        FrameLayout flPollingContainer,
        IncludeItemListingGameInfoBinding pollingBackgroundRoot,
        IncludeItemListingGameInfoBinding pollingForegroundRoot,
        View vDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btOpen = btOpen;
        this.flPollingContainer = flPollingContainer;
        this.pollingBackgroundRoot = pollingBackgroundRoot;
        this.pollingForegroundRoot = pollingForegroundRoot;
        this.vDivider = vDivider;
    }

    @NonNull
    public static GameVerticalAnimalContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container until it
        // is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GameVerticalAnimalContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal returns the binding class registered for this
        // layout id.
        return (GameVerticalAnimalContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.game_vertical_animal_container, null, false, bindingComponent);
    }

    @NonNull
    public static GameVerticalAnimalContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GameVerticalAnimalContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (GameVerticalAnimalContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.game_vertical_animal_container, root, attachToRoot, bindingComponent);
    }

    /**
     * Returns a binding for a view that was already inflated from this layout, using the default
     * component.
     */
    public static GameVerticalAnimalContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameVerticalAnimalContainerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets data binding pick the binding class that matches the view.
        return (GameVerticalAnimalContainerBinding)bind(bindingComponent, view, R.layout.game_vertical_animal_container);
    }
}
