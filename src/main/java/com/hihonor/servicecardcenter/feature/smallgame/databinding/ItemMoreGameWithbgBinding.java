/*
 * Declares typed view handles for the item_more_game_withbg layout and the static entry points
 * that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Every bind overload ends in the library's
 * bind with the same id, so the layout id decides which concrete binding the library builds.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * deprecated overloads take the component directly. Each field is final and set once in the
 * constructor from views the subclass has already located.
 */
package com.hihonor.servicecardcenter.feature.smallgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout;
import com.hihonor.servicecenter.feature_small_game.R;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public abstract class ItemMoreGameWithbgBinding extends ViewDataBinding {

    @NonNull
    public final HwButton btOpen;

    @NonNull
    public final ExposureConstraintLayout exposureLayout;

    @NonNull
    public final FrameLayout flIvContainer;

    @NonNull
    public final HwTextView gameServiceName;

    @NonNull
    public final HwImageView ivServiceIcon;

    @NonNull
    public final LinearLayout llDescRoot;

    @NonNull
    public final HwTextView tvBrief;

    @NonNull
    public final HwTextView tvLeafcategoryname;

    @NonNull
    public final View vDivider;

    /**
     * Parameter order is fixed. ItemMoreGameWithbgBindingImpl passes casted array slots in exactly
     * this order, so any reordering here must be mirrored there. _localFieldCount is the number of
     * fields the binding observes.
     */
    public ItemMoreGameWithbgBinding(Object _bindingComponent, View _root, int _localFieldCount, HwButton btOpen, ExposureConstraintLayout exposureLayout, FrameLayout flIvContainer, HwTextView gameServiceName, HwImageView ivServiceIcon, LinearLayout llDescRoot, HwTextView tvBrief, HwTextView tvLeafcategoryname, View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btOpen = btOpen;
        this.exposureLayout = exposureLayout;
        this.flIvContainer = flIvContainer;
        this.gameServiceName = gameServiceName;
        this.ivServiceIcon = ivServiceIcon;
        this.llDescRoot = llDescRoot;
        this.tvBrief = tvBrief;
        this.tvLeafcategoryname = tvLeafcategoryname;
        this.vDivider = vDivider;
    }

    @NonNull
    @Deprecated
    public static ItemMoreGameWithbgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent with attachToRoot false, so the view is inflated detached and gets no
        // parent layout params until it is added somewhere.
        return ViewDataBinding.inflateInternal(inflater, 
              R.layout.item_more_game_withbg, null, false, component);
    }

    @NonNull
    public static ItemMoreGameWithbgBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload, supplying the process-wide default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMoreGameWithbgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root. The returned binding
        // still wraps the layout's own root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_more_game_withbg, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMoreGameWithbgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMoreGameWithbgBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from item_more_game_withbg, because the
        // library chooses the binding class by this layout id.
        return (ItemMoreGameWithbgBinding)bind(component, view, R.layout.item_more_game_withbg);
    }

    @NonNull
    public static ItemMoreGameWithbgBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
