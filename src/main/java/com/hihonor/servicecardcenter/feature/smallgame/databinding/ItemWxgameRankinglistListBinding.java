/*
 * Declares handles for a ranking-list item layout: an exposure container, an image view and a
 * recycler view, plus static inflate and bind entry points. Every path ends in the library with
 * item_wxgame_rankinglist_list as the layout id, so the layout decides which concrete binding is
 * built. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), and
 * the deprecated ones take the component directly. The three fields are final and set once in the
 * constructor.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout;
import com.hihonor.servicecenter.feature_small_game.R;
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

public abstract class ItemWxgameRankinglistListBinding extends ViewDataBinding {

    @NonNull
    public final ExposureConstraintLayout picContainer;

    @NonNull
    public final HwImageView rankPic;

    @NonNull
    public final HwRecyclerView rvIcons;

    /**
     * Argument order must match the order a concrete subclass passes its casted views.
     * _localFieldCount is the number of observed fields.
     */
    public ItemWxgameRankinglistListBinding(Object _bindingComponent, View _root, int _localFieldCount, ExposureConstraintLayout picContainer, HwImageView rankPic, HwRecyclerView rvIcons) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picContainer = picContainer;
        this.rankPic = rankPic;
        this.rvIcons = rvIcons;
    }

    @NonNull
    @Deprecated
    public static ItemWxgameRankinglistListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the view has no parent layout params
        // until it is added.
        return ViewDataBinding.inflateInternal(inflater, 
              R.layout.item_wxgame_rankinglist_list, null, false, component);
    }

    @NonNull
    public static ItemWxgameRankinglistListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWxgameRankinglistListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root, while the returned binding
        // still wraps the layout's root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_wxgame_rankinglist_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWxgameRankinglistListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWxgameRankinglistListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from item_wxgame_rankinglist_list, since the
        // library selects the binding by that id.
        return (ItemWxgameRankinglistListBinding)bind(component, view, R.layout.item_wxgame_rankinglist_list);
    }

    @NonNull
    public static ItemWxgameRankinglistListBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
