/*
 * Declares the handle for a single rounded image view and one bindable string, the small icon URL,
 * plus inflate and bind entry points keyed on item_wxgame_rankinglist_icon. The abstract setter is
 * implemented by ItemWxgameRankinglistIconBindingImpl: it stores the URL, marks the binding dirty
 * and schedules a rebind that loads the image. getPicIconSmallUrl returns the last stored value,
 * which may be null. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecenter.feature_small_game.R;
import com.hihonor.hosmananger.widgetx.roundimage.RoundedImageView;

public abstract class ItemWxgameRankinglistIconBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView rankingIcon;

    /**
     * The field is public. Assigning it directly skips the dirty flag, the property notification
     * and the rebind that setPicIconSmallUrl performs.
     */
    @Bindable
    public String mPicIconSmallUrl;

    public ItemWxgameRankinglistIconBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView rankingIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankingIcon = rankingIcon;
    }

    /**
     * Null is accepted and is passed on unchanged when the binding executes.
     */
    public abstract void setPicIconSmallUrl(@Nullable String picIconSmallUrl);

    @Nullable
    public String getPicIconSmallUrl() {
        return mPicIconSmallUrl;
    }

    @NonNull
    @Deprecated
    public static ItemWxgameRankinglistIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, 
              R.layout.item_wxgame_rankinglist_icon, null, false, component);
    }

    @NonNull
    public static ItemWxgameRankinglistIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWxgameRankinglistIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the view is added to root, and the binding still wraps the
        // layout's own root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_wxgame_rankinglist_icon, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWxgameRankinglistIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWxgameRankinglistIconBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_wxgame_rankinglist_icon.
        return (ItemWxgameRankinglistIconBinding)bind(component, view, R.layout.item_wxgame_rankinglist_icon);
    }

    @NonNull
    public static ItemWxgameRankinglistIconBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
