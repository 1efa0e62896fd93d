package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_small_game.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

/**
 * Holds the views of item_game_load_more, the load-more footer of the game lists: a progress bar and
 * the state text.
 */
public abstract class ItemGameLoadMoreBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final HwTextView tvState;

    /**
     * Only stores what the subclass passes, in this order.
     */
    public ItemGameLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar pbLoading,
        HwTextView tvState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbLoading = pbLoading;
        this.tvState = tvState;
    }

    @NonNull
    public static ItemGameLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and does not attach the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast fails if this layout id resolves to a different binding class.
        return (ItemGameLoadMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_game_load_more, null, false, bindingComponent);
    }

    @NonNull
    public static ItemGameLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated views are added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemGameLoadMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_game_load_more, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must come from item_game_load_more, or the cast to this type fails.
     */
    public static ItemGameLoadMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGameLoadMoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The bindingComponent may be null; it is passed through as given.
        return (ItemGameLoadMoreBinding)bind(bindingComponent, view, R.layout.item_game_load_more);
    }
}
