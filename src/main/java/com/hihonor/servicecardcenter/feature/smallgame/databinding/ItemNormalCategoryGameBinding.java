/*
 * Declares handles for the item_normal_category_game layout: a text view for the open action, a
 * nested binding for an included info layout, and a divider view. It also provides inflate and
 * bind entry points, all keyed on that layout id. gameInfoContainer is a binding object, not a
 * view, so the included layout's views are reached through it. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_small_game.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ItemNormalCategoryGameBinding extends ViewDataBinding {

    @NonNull
    public final HwTextView btOpen;

    @NonNull
    public final IncludeNormalCategoryGameInfoBinding gameInfoContainer;

    @NonNull
    public final View vDivider;

    /**
     * Argument order must match what ItemNormalCategoryGameBindingImpl passes. That class supplies
     * the included binding from its own array slot.
     */
    public ItemNormalCategoryGameBinding(Object _bindingComponent, View _root, int _localFieldCount, HwTextView btOpen, IncludeNormalCategoryGameInfoBinding gameInfoContainer, View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btOpen = btOpen;
        this.gameInfoContainer = gameInfoContainer;
        this.vDivider = vDivider;
    }

    @NonNull
    @Deprecated
    public static ItemNormalCategoryGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.inflateInternal(inflater, 
              R.layout.item_normal_category_game, null, false, component);
    }

    @NonNull
    public static ItemNormalCategoryGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNormalCategoryGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the view is added to root, but the binding still wraps the
        // layout's root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_normal_category_game, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNormalCategoryGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNormalCategoryGameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from item_normal_category_game.
        return (ItemNormalCategoryGameBinding)bind(component, view, R.layout.item_normal_category_game);
    }

    @NonNull
    public static ItemNormalCategoryGameBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
